/*
 * Starts a document whose first element is a two-column table of labelled fields (reporter,
 * report, author, document name and generation time), with grey label cells. The table goes under
 * the root before any caption, and the cursor stays at the root.
 */
package cyvevia;

import java.awt.Color;
import java.util.Calendar;

public class JDDocReport extends JDDoc {
	String reportName;
	String reporterName;

	public JDDocReport(String _reportName, String _reporterName, String _docName, String _author) {
		super(_docName, _author);
		reportName = _reportName;
		reporterName = _reporterName;
		JDTable tbl = new JDTable(2);
		tbl.addRow();
		tbl.addTextValueWithBg2CurrentRow("Reporter", Color.lightGray);
		tbl.addTextValue2CurrentRow(_reporterName);
		tbl.addRow();
		tbl.addTextValueWithBg2CurrentRow("Report", Color.lightGray);
		tbl.addTextValue2CurrentRow(_reportName);
		tbl.addRow();
		tbl.addTextValueWithBg2CurrentRow("Author", Color.lightGray);
		tbl.addTextValue2CurrentRow(_author);
		tbl.addRow();
		tbl.addTextValueWithBg2CurrentRow("Name", Color.lightGray);
		tbl.addTextValue2CurrentRow(_docName);
		tbl.addRow();
		tbl.addTextValueWithBg2CurrentRow("Generated", Color.lightGray);
		tbl.addTextValue2CurrentRow(Calendar.getInstance().getTime().toString());
		addTable(tbl);
	}

}
