/*
 * Holds a table as a fixed column count, an optional header row and a list of rows, and sits in
 * the document tree as a TABLE element. Rows fill in order: addRow opens a row, each
 * add...2CurrentRow call fills its next cell, and the row closes when its last column is filled.
 * Writing into a closed row, or opening a row while the previous one is short, exits the process.
 * Reading uses a separate row cursor moved by resetRow2First and goToNextRow.
 */
package cyvevia;

import java.awt.Color;
import java.util.Vector;

public class JDTable extends JDTextElement {
	int currentRow;
	int currentCol;
	/**
	 * Read cursor, independent of the fill position in currentRow; -1 means before the first row.
	 */
	int currentRow4DataAquisition;
	boolean idxColumn;
	/**
	 * True when no row is open for values: initially, and after the last column is filled.
	 */
	boolean closed;
	int colCount;
	JDTableDataSet headRow;

	Vector<JDTableDataSet> data;

	public JDTable(int _colCount) {
		type = JDTextElement.TYPE_TABLE;
		currentRow = -1;
		currentCol = -1;
		currentRow4DataAquisition = -1;
		idxColumn = false;
		headRow = null;
		data = new Vector<JDTableDataSet>();
		colCount = _colCount;
		// Starts closed, so values added before the first addRow are rejected.
		closed = true;
	}

	public boolean hasIdxColumn() {
		return idxColumn;
	}

	public void setIdxColumn(boolean idxColumn) {
		this.idxColumn = idxColumn;
	}

	public void addHead(String[] _colNames) {
		if (_colNames.length == colCount) {
			headRow = new JDTableDataSet(JDTableDataSet.TYPE_HEAD, colCount);
			for (int i = 0; i < _colNames.length; i++) {
				JDTableElement te = new JDTableElement(_colNames[i]);
				te.setColorBg(Color.lightGray);
				headRow.addItem(te);
			}
		} else {
			System.out.println("invalid colCount in head");
			System.exit(1);
		}
	}

	public void addRow() {
		// A new row is allowed only once the previous row holds colCount items.
		if (currentRow >= 0) {
			if (data.get(currentRow).getSize() < colCount) {
				System.out.println("invalid colCount in previous row");
				try {
					throw new Exception();
				} catch (Exception e) {
					e.printStackTrace();
					System.exit(1);
				}
			}
		}
		JDTableDataSet ds = new JDTableDataSet(JDTableDataSet.TYPE_NORMAL, colCount);
		data.add(ds);
		currentCol = -1;
		currentRow++;
		closed = false;
	}

	public void addAddressValue2CurrentRow(String _txt, String _addr) {
		JDTableElement el = new JDTableElement(_addr, _txt);
		addValue2CurrentRow(el);
	}

	public void addAddressValueWithBg2CurrentRow(String _txt, String _addr, Color _bgcol) {
		JDTableElement el = new JDTableElement(_addr, _txt);
		el.setColorBg(_bgcol);
		addValue2CurrentRow(el);
	}

	public void addTextValue2CurrentRow(String _txt) {
		JDTableElement el = new JDTableElement(_txt);
		addValue2CurrentRow(el);
	}

	public void addTextValueWithBg2CurrentRow(String _txt, Color _bgcol) {
		JDTableElement el = new JDTableElement(_txt);
		el.setColorBg(_bgcol);
		addValue2CurrentRow(el);
	}

	public void addTextValueWithBgAndFg2CurrentRow(String _txt, Color _bgcol, Color _fgcol) {
		JDTableElement el = new JDTableElement(_txt);
		el.setColorBg(_bgcol);
		el.setColorFg(_fgcol);
		addValue2CurrentRow(el);
	}

	public void addValue2CurrentRow(JDTableElement _el) {
		// The column advances before the checks; for example, with 2 columns the second value
		// gives currentCol 1 and closes the row.
		currentCol++;

		if (closed) {
			System.out.println("closed row");
			System.exit(1);
		}

		if (currentRow >= 0) {

		} else {
			System.out.println("no row");
			System.exit(1);
		}

		if (currentCol == (colCount - 1)) {
			closed = true;
			System.out.println("tableclosed");
		} else {
			System.out.println("currentCol != colCount " + currentCol + "!=" + colCount);
		}

		data.get(currentRow).addItem(_el);
	}

	public boolean goToNextRow() {
		boolean res = false;
		currentRow4DataAquisition++;
		if (currentRow4DataAquisition < data.size()) {
			res = true;
		}
		return res;
	}

	public void resetRow2First() {
		currentRow4DataAquisition = -1;
	}

	public int getColCount() {
		return colCount;
	}

	public boolean hasColHeader() {
		if (headRow != null) {
			return true;
		} else {
			return false;
		}
	}

	public JDTableElement getColHeader(int _colidx) {
		if (headRow != null && _colidx < colCount) {
			System.out.println("getHeadElOK");
			return headRow.getItem(_colidx);
		} else {
			System.out.println("getHeadElFAIL");
			return null;
		}
	}

	/**
	 * Returns null unless the read cursor is on a row, the last row is fully filled, and the index
	 * is below colCount.
	 */
	public JDTableElement getValue(int _colidx) {
		if (currentRow4DataAquisition >= 0 && currentRow4DataAquisition < data.size() && closed
				&& _colidx < colCount) {
			return data.get(currentRow4DataAquisition).getItem(_colidx);
		} else {
			System.out.println("getValue Failed");
			System.out.println("currentRow4DataAquisition:" + currentRow4DataAquisition);
			System.out.println("closed:" + closed);
			System.out.println("_colidx:" + _colidx);
			return null;
		}
	}

}
