/*
 * Forms the document tree node. Each element links to its parent, its first child and its next
 * sibling, so children form a singly linked chain in insertion order. Numbered children get an
 * ordinal among numbered siblings of the same type, and getNumberedString joins the ordinals of
 * numbered ancestors, as in "2.1". One per-node child cursor, reset by resetCurrentChild and
 * advanced by getNextChild, drives traversal, so nested walks of the same node would interfere.
 */
package cyvevia;

public class JDTextElement {

	public static final int ALIGN_LEFT = 0;
	public static final int ALIGN_RIGHT = 1;
	public static final int ALIGN_CENTER = 2;
	public static final int TYPE_ROOT = 0;
	public static final int TYPE_H1 = 1;
	public static final int TYPE_H2 = 2;
	public static final int TYPE_H3 = 3;
	public static final int TYPE_H4 = 4;
	public static final int TYPE_H5 = 5;
	public static final int TYPE_NORMAL = 6;
	public static final int TYPE_TABLE = 7;
	public static final int TYPE_RAW_HTML = 8;
	public static final String[] TYPES = { "ROOT", "H1", "H2", "H3", "H4",
			"H5", "NORMAL", "TABLE", "RAW_HTML" };
	int align;
	int type;
	boolean bold;
	boolean italic;
	boolean underlined;
	boolean numbered;
	int nmbr;
	JDTextElement parent;
	JDTextElement next;
	JDTextElement childs;
	JDTextElement currentChild = null;
	String txt = "";

	public int getAlign() {
		return align;
	}

	public void setAlign(int align) {
		this.align = align;
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public boolean isNumbered() {
		return numbered;
	}

	public void setNumbered(boolean numbered) {
		this.numbered = numbered;
	}

	public String getTxt() {
		return txt;
	}

	public void setTxt(String txt) {
		this.txt = txt;
	}

	public int getType() {
		return type;
	}

	public String getTypeString() {
		return TYPES[type];
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isUnderlined() {
		return underlined;
	}

	public void setUnderlined(boolean underlined) {
		this.underlined = underlined;
	}

	public JDTextElement getNext() {
		return next;
	}

	public int getNmbr() {
		return nmbr;
	}

	public void setNmbr(int nmbr) {
		this.nmbr = nmbr;
	}

	/**
	 * A sibling link is set once; a second set exits the process, so children are appended only at
	 * the chain's end.
	 */
	public void setNext(JDTextElement next) {
		if (this.next == null) {
			this.next = next;
		} else {
			System.out.println("this.next != null");
			System.exit(1);
		}
	}

	public JDTextElement getParent() {
		return parent;
	}

	public void setParent(JDTextElement parent) {
		this.parent = parent;
	}

	/**
	 * Walks up from the parent, prefixing the number of each numbered non-root ancestor. A child
	 * numbered 3, under an H2 numbered 1, under an H1 numbered 2, gives "2.1.3". Unnumbered
	 * ancestors are skipped rather than shown as zero.
	 */
	public String getNumberedString() {
		String res = "";

		JDTextElement el = parent;
		res = res + nmbr;
		while (el != null) {
			if (el.getType() != TYPE_ROOT) {
				if (el.isNumbered()) {
					res = el.getNmbr() + "." + res;

				}
			}
			el = el.getParent();
		}
		return res;
	}

	public JDTextElement getLastInChain() {
		JDTextElement ret = this;
		while (ret.getNext() != null) {
			ret = ret.getNext();
		}
		return ret;
	}

	public void resetCurrentChild() {
		currentChild = childs;
	}

	public JDTextElement getNextChild() {
		JDTextElement childTmp = currentChild;

		if (childTmp == null) {
			return null;
		} else {
			currentChild = currentChild.getNext();
			return childTmp;
		}
	}

	/**
	 * Starts at 1 and counts earlier numbered siblings of the same type, so the third numbered H2
	 * under one parent gets 3; unnumbered or other-type siblings between them take no numbers.
	 */
	private int getNmbr4NewElement(JDTextElement _child) {
		int res = 1;
		if (_child.isNumbered()) {
			JDTextElement e = this.childs;
			int chtype = _child.getType();
			while (e != null) {
				if (e.getType() == chtype) {
					if (e.isNumbered()) {
						res++;
					}
				}
				e = e.getNext();
			}
		}
		return res;
	}

	public void addChild(JDTextElement _child) {

		_child.setParent(this);
		// The number is computed before the child is linked in, so the child does not count
		// itself.
		if (_child.isNumbered()) {
			int chnmbr = getNmbr4NewElement(_child);
			_child.setNmbr(chnmbr);
		}

		if (this.childs == null) {

			this.childs = _child;
		} else {
			JDTextElement e = this.childs.getLastInChain();

			e.setNext(_child);

		}

	}
}
