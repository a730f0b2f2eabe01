/*
 * Holds one table row's cells in insertion order, tagged as a head or normal row, with default
 * colours chosen by that tag; an unknown tag exits the process. The declared length only presizes
 * the vector and does not limit additions.
 */
package cyvevia;

import java.awt.Color;
import java.util.Vector;

public class JDTableDataSet {
	public static final int TYPE_HEAD = 0;
	public static final int TYPE_NORMAL = 1;
	Vector<JDTableElement> set;
	Color defaultBg;
	Color defaultFg;
	int type;

	int length;

	public JDTableDataSet(int _type, int _length) {
		set = new Vector<JDTableElement>(_length);
		length = _length;
		type = _type;
		switch (type) {
		case (TYPE_HEAD): {
			defaultBg = Color.LIGHT_GRAY;
			defaultFg = Color.BLACK;
			break;
		}
		case (TYPE_NORMAL): {
			defaultBg = Color.WHITE;
			defaultFg = Color.BLACK;
			break;
		}
		default: {
			System.out.println("invalid SET type");
			System.exit(1);
			break;
		}

		}
	}

	JDTableElement getItem(int _idx) {
		return set.get(_idx);
	}

	void addItem(JDTableElement _el) {
	
		set.add(_el);
	}

	int getSize() {
		return set.size();
	}

}
