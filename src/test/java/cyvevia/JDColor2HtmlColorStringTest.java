package cyvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class JDColor2HtmlColorStringTest {

	@Test
	void mainPrintsRedGreenBlue() {
		PrintStream old = System.out;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		System.setOut(new PrintStream(os, true));
		try {
			JDColor2HtmlColorString.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertEquals(String.join(System.lineSeparator(), "#ff0000", "#00ff00", "#0000ff", ""), os.toString());
	}

	@Test
	void padsChannelsAndMapsNullToBlack() {
		assertEquals("#0a0b0c", JDColor2HtmlColorString.color2HtmlColorString(new Color(10, 11, 12)));
		assertEquals("#000000", JDColor2HtmlColorString.color2HtmlColorString(null));
	}
}
