package cyvevia.valuetable;

import java.awt.Color;

/**
 * One named counter of a JDDocValueTable; the colour is the background of its name cell.
 */
public class JDDocValueTableItem {
    private Color color;
    private String name;
    private int value;

    public JDDocValueTableItem(Color color, String name, int value) {
        this.color = color;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Color getColor() {
        return color;
    }

    public int getValue() {
        return value;
    }

    public void inc() {
        value++;
    }

    public void clear() {
        value = 0;
    }
}
