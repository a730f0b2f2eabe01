/*
 * Checks that a colour becomes a hash followed by three two-digit lowercase hex channels, that
 * null becomes black, and that main prints red, green and blue on separate lines.
 */
package cyvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class JDColor2HtmlColorStringTest {

	@Test
	void mainPrintsRedGreenBlue() {
		assertEquals(String.join(System.lineSeparator(), "#ff0000", "#00ff00", "#0000ff", ""),
				JDDocTest.stdOut(() -> JDColor2HtmlColorString.main(new String[0])));
	}

	@Test
	void padsChannelsAndMapsNullToBlack() {
		assertEquals("#0a0b0c", JDColor2HtmlColorString.color2HtmlColorString(new Color(10, 11, 12)));
		assertEquals("#000000", JDColor2HtmlColorString.color2HtmlColorString(null));
	}
}
