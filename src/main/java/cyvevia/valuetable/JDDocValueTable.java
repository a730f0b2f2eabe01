/*
 * Counts named values and renders them as a two-column Name/Value table inside a JDDoc.
 * addTableAnchor2Doc must run first, because it creates the JDTable that generateTableFromData
 * fills. clear resets each item and drops that table, so the anchor must be added again before the
 * next generateTableFromData.
 */
package cyvevia.valuetable;

import java.awt.Color;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import cyvevia.JDDoc;
import cyvevia.JDTable;

public class JDDocValueTable {
    /**
     * Insertion order is kept, so rows follow the order in which names first appeared; adding an
     * item under an existing name replaces the old one.
     */
    private Map<String, JDDocValueTableItem> map = new LinkedHashMap<String, JDDocValueTableItem>();
    private String valueTableName;
    private JDTable tbl;

    public JDDocValueTable(String valueTableName) {
        this.valueTableName = valueTableName;
    }

    public void add(JDDocValueTableItem item) {
        map.put(item.getName(), item);
    }

    public void inc(String name) {
        JDDocValueTableItem item = map.get(name);
        if (item == null) {
            // An unknown name gets a green item starting at value 0 before inc is applied.
            item = new JDDocValueTableItem(Color.GREEN, name, 0);
            map.put(name, item);
        }
        item.inc();
    }

    public void generateTableFromData() {
        Collection<JDDocValueTableItem> values = map.values();
        for (JDDocValueTableItem value : values) {
            tbl.addRow();
            tbl.addTextValueWithBg2CurrentRow(value.getName(), value.getColor());
            tbl.addTextValue2CurrentRow("" + value.getValue());
        }
    }

    public void addTableAnchor2Doc(JDDoc doc, int elementType) {
        doc.addCaptionElement(elementType, valueTableName, true);
        tbl = new JDTable(2);
        String[] colHead = new String[]{"Name", "Value"};
        doc.addTable(tbl);
        doc.goToUpperElement();
        // Only the head is set here; data rows are added later by generateTableFromData.
        tbl.addHead(colHead);
    }

    public void clear() {
        Collection<JDDocValueTableItem> values = map.values();
        for (JDDocValueTableItem value : values) {
            value.clear();
        }
        tbl = null;
    }
}
