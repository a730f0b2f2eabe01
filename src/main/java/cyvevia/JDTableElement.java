/*
 * Describes one table cell: plain text, a link with address and text, an image whose address joins
 * directory and file name, or a number shown as text. The constructor picks the type, and the
 * colour setters record flags that the HTML writer checks before using a colour.
 */
package cyvevia;

import java.awt.Color;

public class JDTableElement {
	public static final int TYPE_TXT = 0;
	public static final int TYPE_ADDR = 1;
	public static final int TYPE_LONG = 2;
	public static final int TYPE_IMAGE = 3;
	long nmbr;
	String txt;
	String address;
	Color colorFg;
	Color colorBg;

	boolean colorFgIsSet;
	boolean colorBgIsSet;
	int type;

	public JDTableElement(String txt) {
		super();
		this.txt = txt;
		this.type = TYPE_TXT;
	}

	public JDTableElement(String _addr, String txt) {
		super();
		this.address = _addr;
		this.txt = txt;
		this.type = TYPE_ADDR;
	}

	public JDTableElement(String imageDir, String img, String txt) {
		super();
		// Plain concatenation, so the directory needs its trailing separator, as in "img/" +
		// "a.png".
		this.address = imageDir + img;
		this.txt = txt;
		this.type = TYPE_IMAGE;
	}

	public JDTableElement(long _nmbr) {
		super();
		this.nmbr = _nmbr;

		this.type = TYPE_LONG;
	}

	public int getType() {
		return type;
	}

	public String getTxt() {
		if (type == TYPE_LONG) {
			// Numbers render in decimal, so 42 becomes "42".
			return "" + nmbr;
		} else {
			return txt;
		}
	}

	public String getAddress() {
		return address;
	}

	public Color getColorBg() {
		return colorBg;
	}

	/**
	 * Set background color. Set also colorBgIsSet to true.
	 * 
	 * @param colorBg
	 */

	public void setColorBg(Color colorBg) {
		this.colorBg = colorBg;
		this.colorBgIsSet = true;
	}

	public Color getColorFg() {
		return colorFg;
	}

	/**
	 * Set foreground color. Set also colorFgIsSet to true.
	 * 
	 * @param colorFg
	 */
	public void setColorFg(Color colorFg) {
		this.colorFg = colorFg;
		this.colorFgIsSet = true;
	}

	public boolean hasFgColor() {
		return colorFgIsSet;
	}

	public boolean hasBgColor() {
		return colorBgIsSet;
	}
}
