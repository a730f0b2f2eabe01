/*
 * Tests building a JDDoc and rendering it. Helpers render a document into memory and cut out its
 * body, or capture standard output. The tests compare exact HTML for caption numbering, placement
 * after moving up the tree, escaping, style flags, the report header table and the sample
 * program's file.
 */
package cyvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JDDocTest {
	/**
	 * Opening tag that every rendered table starts with; the table, frame and value-table tests
	 * reuse it.
	 */
	public static final String TABLE = "<TABLE BORDER=\"1\" CELLPADDING=\"3\" CELLSPACING=\"0\" WIDTH=\"100%\">";

	/**
	 * Renders the whole document, head included, into a byte buffer; the output is opened on that
	 * stream first, then printed with the method that does not open it again.
	 */
	static String html(JDDoc _doc) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		JDDocOutHtml out = new JDDocOutHtml("unused.html");
		out.openToOutputStream(os);
		_doc.printDoc2DocOutWithoutOpen(out);
		return os.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Keeps only the text between the body tags; 6 is the length of "<BODY>", so for
	 * "<BODY>x</BODY>" the result is "x".
	 */
	public static String body(JDDoc _doc) {
		String h = html(_doc);
		return h.substring(h.indexOf("<BODY>") + 6, h.indexOf("</BODY>"));
	}

	/**
	 * Swaps System.out for an auto-flushing stream over a buffer and restores it in finally, even
	 * if the runnable throws; the buffer is decoded with the default charset.
	 */
	static String stdOut(Runnable _run) {
		PrintStream old = System.out;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		System.setOut(new PrintStream(os, true));
		try {
			_run.run();
		} finally {
			System.setOut(old);
		}
		return os.toString();
	}

	@Test
	void mainWritesSampleDocument() throws Exception {
		Main.main(new String[0]);
		// Main writes doc.html into the working directory, so it is read back by relative path.
		String h = Files.readString(Path.of("doc.html"));
		for (String label : new String[] { "Reporter", "Report", "Author", "Name", "Generated" }) {
			assertTrue(h.contains("<TD BGCOLOR=#c0c0c0><PRE>" + label + "</PRE></TD>"), label);
		}
		assertTrue(h.contains("<CENTER><H1> Nadpis1</H1></CENTER><H2>1 Nadpis2_1</H2>"));
		assertTrue(h.contains("<H3>2.1 Nadpis3_1</H3>"));
		assertTrue(h.contains("<PRE>txt vo frame\ndalsi txt</PRE>"));
		assertTrue(h.contains("<A HREF=\"doc.html\">addr</A></TD></TR></TABLE>"));
	}

	@Test
	void streamGetsWholeDocument() {
		JDDoc doc = new JDDoc("a<b", "me");
		doc.addTextElement("x");
		assertEquals("<HTML><HEAD><META http-equiv=\"Content-Type\" content=\"text/html;\" charset=\"UTF-8\">"
				+ "<TITLE>a&lt;b</TITLE></HEAD><BODY>x</BODY></HTML>", html(doc));
	}

	@Test
	void numberingAndPlacement() {
		JDDoc doc = new JDDoc("d", "a");
		doc.goToUpperElement();
		doc.addCaptionElement(JDTextElement.TYPE_H1, "A", true);
		doc.addCaptionElement(JDTextElement.TYPE_H2, "B", true);
		doc.addCaptionElement(JDTextElement.TYPE_H2, "C", true);
		doc.addCaptionElement(JDTextElement.TYPE_H3, "D", true);
		doc.addTextElement("t");
		doc.addTextElement("u");
		// Going up once from the text under D makes E a sibling of D, so E continues that count as
		// 1.2.2.
		doc.goToUpperElement();
		doc.addCaptionElement(JDTextElement.TYPE_H3, "E", true);
		doc.goToUpperElement();
		doc.goToUpperElement();
		// F is unnumbered, hence the bare space in " F"; the H3 G after it restarts at 1.1, and
		// the next numbered H2, H, takes 1.3 because F is skipped in the count.
		doc.addCaptionElementCentered(JDTextElement.TYPE_H2, "F", false);
		doc.addCaptionElement(JDTextElement.TYPE_H3, "G", true);
		doc.goToUpperElement();
		doc.addCaptionElement(JDTextElement.TYPE_H2, "H", true);
		doc.addTable(new JDFrame("f"));
		doc.addTextElement("v");
		assertEquals("<H1>1 A</H1><H2>1.1 B</H2><H2>1.2 C</H2><H3>1.2.1 D</H3>tu<H3>1.2.2 E</H3>"
				+ "<CENTER><H2> F</H2></CENTER><H3>1.1 G</H3><H2>1.3 H</H2>"
				+ TABLE + "<TR><TD BGCOLOR=#c0c0c0><PRE>f</PRE></TD></TR></TABLE>v", body(doc));
	}

	@Test
	void printsTreeToStdOut() {
		JDDoc doc = new JDDoc("d", "a");
		doc.addCaptionElement(JDTextElement.TYPE_H1, "A", true);
		doc.addCaptionElement(JDTextElement.TYPE_H2, "B", true);
		doc.addTextElement("t");
		// The dump shows name, author, a blank line, then each element in tree order with its type
		// number, starting with the root as type 0 with empty text.
		assertEquals(String.join(System.lineSeparator(), "DocName:d", "Author:a", "", "Type:0 Txt:",
				"Type:1 Txt:1 A", "Type:2 Txt:1.1 B", "Type:6 Txt:t", ""), stdOut(doc::printDoc2StdOut));
	}

	@Test
	void writesHtmlFile(@TempDir Path _dir) throws Exception {
		Path file = _dir.resolve("out.html");
		Files.writeString(file, "old content");
		JDDoc doc = new JDDoc("d", "a");
		for (int type = JDTextElement.TYPE_H1; type <= JDTextElement.TYPE_H5; type++) {
			doc.addCaptionElement(type, "T" + type, true);
		}
		// Normal text escapes <, &, double and single quotes, while the raw HTML element is
		// written unchanged.
		doc.addTextElement("a<b & \"c\" 'd'");
		doc.addElement(JDTextElement.TYPE_RAW_HTML, JDTextElement.ALIGN_LEFT, "<HR>", false, false, false, false);
		doc.printDoc2DocOut(new JDDocOutHtml(file.toString()));
		String h = Files.readString(file);
		assertTrue(h.startsWith("<HTML>") && h.endsWith("</BODY></HTML>"));
		assertTrue(h.contains("<BODY><H1>1 T1</H1><H2>1.1 T2</H2><H3>1.1.1 T3</H3><H4>1.1.1.1 T4</H4>"
				+ "<H5>1.1.1.1.1 T5</H5>a&lt;b &amp; &quot;c&quot; &#39;d&#39;<HR></BODY>"), h);
		// A non-empty folder can be neither deleted nor created as a file.
		assertFalse(new JDDocOutHtml(_dir.toString()).open());
	}

	@Test
	void boldItalicUnderlinedFlags() {
		JDDoc doc = new JDDoc("d", "a");
		doc.addElement(JDTextElement.TYPE_H1, JDTextElement.ALIGN_CENTER, "Bold title", true, false, false, true);
		doc.addElement(JDTextElement.TYPE_H2, JDTextElement.ALIGN_LEFT, "Italic under", false, true, true, true);
		doc.addElement(JDTextElement.TYPE_NORMAL, JDTextElement.ALIGN_LEFT, "bold text", true, false, false, false);
		doc.addTextElement("plain text");
		doc.goToUpperElement();
		doc.addCaptionElement(JDTextElement.TYPE_H2, "Plain", true);
		// The bold, italic and underline flags wrap the text inside the heading tag, with U
		// outermost; the last flag turns numbering on.
		assertEquals("<CENTER><H1><B>1 Bold title</B></H1></CENTER><H2><U><I>1.1 Italic under</I></U></H2>"
				+ "<B>bold text</B>plain text<H2>1.2 Plain</H2>", body(doc));
	}

	@Test
	void reportOpensWithInfoTable() {
		// Arguments map to Report, Reporter, Name and Author, but rows come as Reporter, Report,
		// Author, Name, Generated; only the closing tags of Generated are checked.
		String b = body(new JDDocReport("rep", "who", "doc", "me"));
		assertTrue(b.startsWith(TABLE + "<TR><TD BGCOLOR=#c0c0c0><PRE>Reporter</PRE></TD><TD><PRE>who</PRE></TD></TR>"
				+ "<TR><TD BGCOLOR=#c0c0c0><PRE>Report</PRE></TD><TD><PRE>rep</PRE></TD></TR>"
				+ "<TR><TD BGCOLOR=#c0c0c0><PRE>Author</PRE></TD><TD><PRE>me</PRE></TD></TR>"
				+ "<TR><TD BGCOLOR=#c0c0c0><PRE>Name</PRE></TD><TD><PRE>doc</PRE></TD></TR>"
				+ "<TR><TD BGCOLOR=#c0c0c0><PRE>Generated</PRE></TD><TD><PRE>"), b);
		assertTrue(b.endsWith("</PRE></TD></TR></TABLE>"));
	}
}
