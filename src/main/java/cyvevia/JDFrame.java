package cyvevia;

import java.awt.Color;

/**
 * Its simple 1xN Table with colored 1.cell ((frame properties)) and text
 * wrapping helper class Most oft this class methods uses addItem... ekvivalent
 * of the JDTable parent
 * 
 *
 */

public class JDFrame extends JDTable {

	public JDFrame(String _frameTxt) {
		super(1);
		// With one column, this single value closes the row.
		addRow();
		addTextValueWithBg2CurrentRow(_frameTxt, Color.lightGray);
	}

	public JDFrame(String _frameTxt, String _head) {
		super(1);
		String[] head = { _head };
		addRow();
		addHead(head);
		addTextValueWithBg2CurrentRow(_frameTxt, Color.lightGray);
	}

	/**
	 * Unlike the other constructors, the link cell gets no background colour.
	 */
	public JDFrame(String _frameTxt, String _head, String _addr) {
		super(1);
		String[] head = { _head };
		addRow();
		addHead(head);
		addAddressValue2CurrentRow(_frameTxt, _addr);
	}

}
