/*
 * Tests JDTable and JDFrame by rendering each inside a fresh document: a three-column table using
 * every cell kind and colour option, null for a column past the width, and frames with and without
 * a heading or link.
 */
package cyvevia;

import static cyvevia.JDDocTest.TABLE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class JDTableTest {
	static String body(JDTable _tbl) {
		JDDoc doc = new JDDoc("d", "a");
		doc.addTable(_tbl);
		return JDDocTest.body(doc);
	}

	@Test
	void tableWritesHeadAndCellKinds() {
		// Values fill the current row from left to right; each addRow starts a new row below the
		// header row.
		JDTable tbl = new JDTable(3);
		tbl.addHead(new String[] { "x", "y", "z" });
		tbl.addRow();
		tbl.addTextValue2CurrentRow("a<b");
		tbl.addTextValueWithBgAndFg2CurrentRow("c", Color.BLACK, Color.WHITE);
		// The & in the link target is escaped inside HREF, and the background colour goes on the
		// TD.
		tbl.addAddressValueWithBg2CurrentRow("link", "p.html?a&b", Color.YELLOW);
		tbl.addRow();
		// The image source is the directory followed by the file name, and the third argument
		// becomes the alt text.
		tbl.addValue2CurrentRow(new JDTableElement("img/", "a.png", "pic"));
		tbl.addValue2CurrentRow(new JDTableElement(42L));
		tbl.addAddressValue2CurrentRow("doc", "doc.html");
		tbl.addRow();
		JDTableElement red = new JDTableElement("red text");
		// A foreground colour wraps the cell content, whether PRE or a link, in a FONT tag.
		red.setColorFg(Color.RED);
		tbl.addValue2CurrentRow(red);
		JDTableElement green = new JDTableElement("l.html", "green link");
		green.setColorFg(Color.GREEN);
		tbl.addValue2CurrentRow(green);
		tbl.addTextValueWithBgAndFg2CurrentRow("both", Color.BLACK, Color.WHITE);
		assertEquals(TABLE + "<TR><TD BGCOLOR=#c0c0c0><PRE>x</PRE></TD><TD BGCOLOR=#c0c0c0><PRE>y</PRE></TD>"
				+ "<TD BGCOLOR=#c0c0c0><PRE>z</PRE></TD></TR>"
				+ "<TR><TD><PRE>a&lt;b</PRE></TD><TD BGCOLOR=#000000><FONT COLOR=#ffffff><PRE>c</PRE></FONT></TD>"
				+ "<TD BGCOLOR=#ffff00><A HREF=\"p.html?a&amp;b\">link</A></TD></TR>"
				+ "<TR><TD><IMG SRC=\"img/a.png\" alt=\"pic\"></TD><TD><PRE>42</PRE></TD>"
				+ "<TD><A HREF=\"doc.html\">doc</A></TD></TR>"
				+ "<TR><TD><FONT COLOR=#ff0000><PRE>red text</PRE></FONT></TD>"
				+ "<TD><FONT COLOR=#00ff00><A HREF=\"l.html\">green link</A></FONT></TD>"
				+ "<TD BGCOLOR=#000000><FONT COLOR=#ffffff><PRE>both</PRE></FONT></TD></TR></TABLE>", body(tbl));
	}

	@Test
	void readingPastLastColumnGivesNull() {
		JDTable tbl = new JDTable(1);
		tbl.addHead(new String[] { "h" });
		tbl.addRow();
		tbl.addTextValue2CurrentRow("v");
		tbl.resetRow2First();
		tbl.goToNextRow();
		// The only column has index 0, so index 1 gives null for both the header and the value.
		assertNull(tbl.getColHeader(1));
		assertNull(tbl.getValue(1));
	}

	@Test
	void framesHaveHeadOnlyWhenGiven() {
		assertEquals(TABLE + "<TR><TD BGCOLOR=#c0c0c0><PRE>f</PRE></TD></TR></TABLE>", body(new JDFrame("f")));
		assertEquals(TABLE + "<TR><TD BGCOLOR=#c0c0c0><PRE>h</PRE></TD></TR>"
				+ "<TR><TD BGCOLOR=#c0c0c0><PRE>f</PRE></TD></TR></TABLE>", body(new JDFrame("f", "h")));
		// With a link target, the frame text becomes a link cell without the grey background.
		assertEquals(TABLE + "<TR><TD BGCOLOR=#c0c0c0><PRE>h</PRE></TD></TR>"
				+ "<TR><TD><A HREF=\"a.html\">f</A></TD></TR></TABLE>", body(new JDFrame("f", "h", "a.html")));
	}
}
