/*
 * Tests how JDDocValueTable counts by name and renders into a document as a Name/Value table after
 * its heading, one row per name in order of first use.
 */
package cyvevia.valuetable;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import cyvevia.JDDoc;
import cyvevia.JDDocTest;
import cyvevia.JDTextElement;

class JDDocValueTableTest {

    static String row(String color, String name, int value) {
        return "<TR><TD BGCOLOR=" + color + "><PRE>" + name + "</PRE></TD><TD><PRE>" + value + "</PRE></TD></TR>";
    }

    static final String HEAD = JDDocTest.TABLE
            + "<TR><TD BGCOLOR=#c0c0c0><PRE>Name</PRE></TD><TD BGCOLOR=#c0c0c0><PRE>Value</PRE></TD></TR>";

    @Test
    void countersBecomeNumberedTable() {
        JDDoc doc = new JDDoc("d", "a");
        doc.addCaptionElement(JDTextElement.TYPE_H1, "Top", true);
        JDDocValueTable vt = new JDDocValueTable("Counts");
        // inc adds to an item that was already added, so errors goes from 5 to 6 and stays red;
        // names first seen through inc start at 1 in green.
        vt.add(new JDDocValueTableItem(Color.RED, "errors", 5));
        vt.inc("hits");
        vt.inc("hits");
        vt.inc("errors");
        vt.inc("misses");
        vt.addTableAnchor2Doc(doc, JDTextElement.TYPE_H2);
        // The heading goes in first; generateTableFromData then puts the table after it, ahead of
        // any text added later.
        vt.generateTableFromData();
        doc.addTextElement("after");
        assertEquals("<H1>1 Top</H1><H2>1.1 Counts</H2>" + HEAD + row("#ff0000", "errors", 6)
                + row("#00ff00", "hits", 2) + row("#00ff00", "misses", 1) + "</TABLE>after", JDDocTest.body(doc));
    }

    @Test
    void replacedItemKeepsPlaceAndClearResetsCounts() {
        JDDocValueTable vt = new JDDocValueTable("Counts");
        vt.inc("a");
        vt.inc("b");
        // Replacing "a" by name keeps its first position but takes the new colour; clear then
        // zeroes every count, the 7 included.
        vt.add(new JDDocValueTableItem(Color.BLUE, "a", 7));
        vt.clear();
        vt.inc("b");
        JDDoc doc = new JDDoc("d", "a");
        vt.addTableAnchor2Doc(doc, JDTextElement.TYPE_H1);
        vt.generateTableFromData();
        assertEquals("<H1>1 Counts</H1>" + HEAD + row("#0000ff", "a", 0) + row("#00ff00", "b", 1) + "</TABLE>",
                JDDocTest.body(doc));
    }
}
