/*
 * Renders a JDDoc tree as UTF-8 HTML, either to a file it creates or to a stream the caller
 * supplies. The sink must be open before writeHead or write, because every write goes through
 * write2File, which exits the process on a closed sink or an I/O error. write dispatches on
 * element type: headings get a number, formatting and H tags; normal text is escaped and
 * formatted; raw HTML passes through; tables are emitted row by row with cell colours and links.
 */
package cyvevia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class JDDocOutHtml extends JDDocOut {
	String outFileName;
	OutputStream fos;
	File f;
	/**
	 * Set by open or openToOutputStream and cleared by close; write2File refuses to write while it
	 * is false.
	 */
	boolean opened;

	public JDDocOutHtml(String _outFileName) {
		outFileName = _outFileName;
	}

	/**
	 * Deletes any existing file at outFileName before writing. A file that cannot be created, or an
	 * exception, leaves opened false.
	 */
	public boolean open() {
		f = new File(outFileName);
		try {
			if (f.exists()) {
				f.delete();
			}
			if (f.createNewFile()) {
				fos = new FileOutputStream(f);
				opened = true;
			}
		} catch (Exception e) {
			opened = false;
		}
		return opened;
	}

	/**
	 * uses in case of opening by yourself.
	 */
	public boolean openToOutputStream(OutputStream os) {
		// Takes the stream only when not already open, so an already open file keeps its own
		// stream; close later closes the caller's stream as well.
		if (!opened) {
			fos = os;
			opened = true;
		}
		return opened;
	}

	/**
	 * Returns true when closing fails, the opposite sense of open's result.
	 */
	public boolean close() {
		boolean err = false;
		if (opened) {
			opened = false;
			try {
				fos.close();
			} catch (Exception e) {
				err = true;
			}
		}
		return err;
	}

	public void write(JDTextElement _tel) {

		// Any type code outside ROOT through RAW_HTML exits the process.
		switch (_tel.getType()) {
		// ROOT carries no markup; only its children are written.
		case JDTextElement.TYPE_ROOT:
			break;
		case JDTextElement.TYPE_H1:
		case JDTextElement.TYPE_H2:
		case JDTextElement.TYPE_H3:
		case JDTextElement.TYPE_H4:
		case JDTextElement.TYPE_H5:
			write2File(getTitleText(_tel));
			break;
		case JDTextElement.TYPE_NORMAL:
			write2File(addBIU(_tel, escapeHtml(_tel.getTxt())));
			break;
		// Raw HTML is the one text type written without escaping.
		case JDTextElement.TYPE_RAW_HTML:
			write2File(_tel.getTxt());
			break;
		case JDTextElement.TYPE_TABLE:
			writeTable2File(_tel);
			break;
		default:
			System.out.println("unknown text element");
			System.exit(1);

			break;
		}
	}

	/**
	 * A null input stays null. The five replaced characters cover element content and
	 * double-quoted attributes, e.g. a<b becomes a&lt;b.
	 */
	private static String escapeHtml(String _s) {
		if (_s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(_s.length());
		for (int i = 0; i < _s.length(); i++) {
			char c = _s.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
				break;
			}
		}
		return sb.toString();
	}

	private String addB(String _base) {
		return "<B>" + _base + "</B>";
	}

	private String addI(String _base) {
		return "<I>" + _base + "</I>";
	}

	private String addU(String _base) {
		return "<U>" + _base + "</U>";
	}

	/**
	 * Wraps in B, then I, then U as the element is flagged; an unflagged element keeps _base.
	 */
	private String addBIU(JDTextElement _tel, String _base) {
		if (_tel.isBold()) {
			_base = addB(_base);
		}
		if (_tel.isItalic()) {
			_base = addI(_base);
		}
		if (_tel.isUnderlined()) {
			_base = addU(_base);
		}
		return _base;
	}

	private String addH1(String _base) {
		return "<H1>" + _base + "</H1>";
	}

	private String addH2(String _base) {
		return "<H2>" + _base + "</H2>";
	}

	private String addH3(String _base) {
		return "<H3>" + _base + "</H3>";
	}

	private String addH4(String _base) {
		return "<H4>" + _base + "</H4>";
	}

	private String addH5(String _base) {
		return "<H5>" + _base + "</H5>";
	}

	/**
	 * Gives number, space, escaped text, wrapped by B, I, U as flagged, inside H1 to H5, e.g.
	 * "<H2>1.2 Intro</H2>". An unnumbered title starts with the space. Of the alignments, only
	 * ALIGN_CENTER changes the output.
	 */
	private String getTitleText(JDTextElement _tel) {
		String txt = "";
		if (_tel.isNumbered()) {
			txt = txt + _tel.getNumberedString();
		}
		txt = addBIU(_tel, txt + " " + escapeHtml(_tel.getTxt()));
		switch (_tel.getType()) {
		case JDTextElement.TYPE_H1:
			txt = addH1(txt);
			break;
		case JDTextElement.TYPE_H2:
			txt = addH2(txt);
			break;

		case JDTextElement.TYPE_H3:
			txt = addH3(txt);
			break;

		case JDTextElement.TYPE_H4:
			txt = addH4(txt);
			break;

		case JDTextElement.TYPE_H5:
			txt = addH5(txt);
			break;

		default:
			System.out.println("unknown title type");
			System.exit(1);
			break;
		}
		switch (_tel.getAlign()) {
		case (JDTextElement.ALIGN_CENTER): {
			txt = "<CENTER>" + txt + "</CENTER>";
			break;
		}
		}
		return txt;
	}

	/**
	 * Encodes each fragment separately as UTF-8 and appends it with no separators or newlines.
	 */
	private void write2File(String _str) {
		if (opened) {
			try {
				fos.write(_str.getBytes("UTF-8"));
			} catch (Exception e) {
				System.out.println("Write 2 file:" + outFileName + " Exception: " + e.getMessage());
				System.exit(1);
			}
		} else {
			System.out.println("Write 2 closed file:" + outFileName);
			System.exit(1);
		}
	}

	/**
	 * An element whose type is TABLE but is not a JDTable exits the process.
	 */
	private void writeTable2File(JDTextElement _tel) {
		if (_tel instanceof JDTable) {
			JDTable tbl = (JDTable) _tel;

			writeTableHead();
			writeTableHeadRow(tbl);
			writeTableData(tbl);
			writeTableFoot();

		} else {
			System.out.println("_tel !instanceof JDTable");
			System.exit(1);
		}
	}

	/**
	 * The header row is written only after addHead was called on the table.
	 */
	private void writeTableHeadRow(JDTable _tbl) {
		if (_tbl.hasColHeader()) {
			int colCount = _tbl.getColCount();
			// Header cells go through the same cell renderer as data cells, so they keep the grey
			// background addHead gave them.
			write2File("<TR>");
			for (int i = 0; i < colCount; i++) {
				writeTableElement(_tbl.getColHeader(i));
			}
			write2File("</TR>");

		}
	}

	/**
	 * Resets the table's read cursor first, so a table can be written more than once; each row
	 * writes exactly colCount cells.
	 */
	private void writeTableData(JDTable _tbl) {
		int colCount = _tbl.getColCount();
		_tbl.resetRow2First();
		while (_tbl.goToNextRow()) {
			write2File("<TR>");
			System.out.println("colCount:" + colCount);
			for (int i = 0; i < colCount; i++) {

				writeTableElement(_tbl.getValue(i));
			}

			write2File("</TR>");

		}
	}

	/**
	 * Writes a TD, an optional FONT, then content by cell type: a link, an image, or preformatted
	 * text. A TYPE_LONG cell takes the last branch with its number as text. Colours render as, for
	 * example, BGCOLOR=#c0c0c0 for light gray.
	 */
	private void writeTableElement(JDTableElement _el) {
		if (_el == null) {
			System.out.println("writing null TableElement!!!");
		}
		String col;
		if (_el.hasBgColor()) {
			col = JDColor2HtmlColorString.color2HtmlColorString(_el.getColorBg());
			write2File("<TD BGCOLOR=" + col + ">");
		} else {
			write2File("<TD>");
		}
		if (_el.hasFgColor()) {
			col = JDColor2HtmlColorString.color2HtmlColorString(_el.getColorFg());
			write2File("<FONT COLOR=" + col + ">");
		}

		if (_el.getType() == JDTableElement.TYPE_ADDR) {
			write2File("<A HREF=\"" + escapeHtml(_el.getAddress()) + "\">" + escapeHtml(_el.getTxt()) + "</A>");
		} else {
			if (_el.getType() == JDTableElement.TYPE_IMAGE) {
				write2File("<IMG SRC=\"" + escapeHtml(_el.getAddress()) + "\" alt=\"" + escapeHtml(_el.getTxt()) + "\">");
			} else {
				write2File("<PRE>" + escapeHtml(_el.getTxt()) + "</PRE>");
			}
		}
		if (_el.hasFgColor()) {
			write2File("</FONT>");
		}
		write2File("</TD>");
	}

	private void writeTableHead() {
		write2File("<TABLE BORDER=\"1\" CELLPADDING=\"3\" CELLSPACING=\"0\" WIDTH=\"100%\">");
	}

	private void writeTableFoot() {
		write2File("</TABLE>");
	}

	/**
	 * Must be the first write: it opens HTML, writes a HEAD holding the escaped title, and opens
	 * BODY, which writeFoot closes.
	 */
	public void writeHead(String _title) {

		write2File("<HTML>");
		// ... HEAD
		write2File("<HEAD>");
		// kodovanie pre UTF-8
		write2File("<META http-equiv=\"Content-Type\" content=\"text/html;\" charset=\"UTF-8\">");

		write2File("<TITLE>");
		write2File(escapeHtml(_title));
		write2File("</TITLE>");

		write2File("</HEAD>");

		// BODY
		write2File("<BODY>");

	}

	public void writeFoot() {

		write2File("</BODY>");
		write2File("</HTML>");
	}

}
