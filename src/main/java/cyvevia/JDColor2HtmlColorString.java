/*
 * Formats an AWT color as a "#rrggbb" string in lowercase hex, each channel padded to two digits;
 * a null color prints a message and yields "#000000".
 */
package cyvevia;

import java.awt.Color;

public class JDColor2HtmlColorString {
	public static String color2HtmlColorString(Color _col) {
		String res = "#";
		if (_col == null) {
			System.out.println("_col == null");
			return "#000000";
		}
		int red = _col.getRed();
		int blue = _col.getBlue();
		int green = _col.getGreen();
		// Channels run from 0 to 255, so toHexString gives one or two digits; for example, red 10
		// gives "a", which is padded to "0a".
		String sred = Integer.toHexString(red);
		if (sred.length() == 1) {
			sred = "0" + sred;
		}
		String sgreen = Integer.toHexString(green);
		if (sgreen.length() == 1) {
			sgreen = "0" + sgreen;
		}
		String sblue = Integer.toHexString(blue);
		if (sblue.length() == 1) {
			sblue = "0" + sblue;
		}
		res = res + sred + sgreen + sblue;
		return res;
	}

	public static void main(String[] args) {
		System.out.println(color2HtmlColorString(Color.RED));
		System.out.println(color2HtmlColorString(Color.GREEN));
		System.out.println(color2HtmlColorString(Color.BLUE));
	}
}
