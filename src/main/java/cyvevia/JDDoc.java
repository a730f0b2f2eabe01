/*
 * Builds a document as a tree of JDTextElement nodes under a ROOT node, with a cursor, current,
 * that marks where new elements go. Each add call places the new element under current or under
 * current's parent, chosen by comparing type codes. Captions and text then become the cursor;
 * tables do not. goToUpperElement moves the cursor up one level. Printing walks the tree
 * depth-first through each node's child iterator, either to standard output or through a JDDocOut
 * that receives the head, every element in order, and the foot.
 */
package cyvevia;

/**
 * dozprava bude obsahovat elemnty s nasledujúcimi vlastnosťami 1.(child number
 * id + "." ) + identation = LEVEL + nadpis (text (B,I,U)) 2.váha textu 3. typ
 * textu nadpis -normal text - špeciálne objekty (tbl)
 * 
 */
public class JDDoc {
	JDTextElement root = new JDTextElement();
	JDTextElement current;
	String docName;
	String docAuthor;

	public JDDoc(String _name, String _author) {
		root.setType(JDTextElement.TYPE_ROOT);
		current = root;
		docName = _name;
		docAuthor = _author;
	}

	/**
	 * Does nothing at the root, so the cursor never becomes null.
	 */
	public void goToUpperElement() {
		if (current.getParent() != null) {
			current = current.getParent();
		}
	}

	/**
	 * Attaches the child only under a node whose type code is lower than the child's, so headings
	 * nest by level. Adding an H2 while current is an H2 under an H1 makes it a sibling under that
	 * H1. A mismatch two or more levels deep exits the process.
	 */
	private void addChild2Current(JDTextElement _child) {
		int type = _child.getType();
		JDTextElement el = null;

		if (current.getType() < type) {
			el = current;
		} else {
			if (current.getParent() != null) {
				if (current.getParent().getType() < type) {
					el = current.getParent();
				}
			}
		}
		if (el != null) {
			el.addChild(_child);
		} else {
			System.out.println("addChild FAILED addingType:" + _child.getType());
			System.exit(1);
		}
	}

	public void addCaptionElement(int _type, String _txt, boolean _numbered) {
		addElement(_type, JDTextElement.ALIGN_LEFT, _txt, false, false, false, _numbered);
	}

	public void addCaptionElementCentered(int _type, String _txt, boolean _numbered) {
		addElement(_type, JDTextElement.ALIGN_CENTER, _txt, false, false, false, _numbered);
	}

	public void addTextElement(String _txt) {
		addElement(JDTextElement.TYPE_NORMAL, JDTextElement.TYPE_NORMAL, _txt, false, false, false, false);
	}

	public void addTable(JDTextElement _tbl) {
		if (_tbl instanceof JDTable) {
			addChild2Current(_tbl);
		} else {
			System.out.println("Element isn't TABLE");
			System.exit(1);
		}
	}

	public void addElement(int _type, int _align, String _txt, boolean _b, boolean _i, boolean _u, boolean _nmbr) {
		JDTextElement nel = new JDTextElement();
		nel.setType(_type);

		nel.setTxt(_txt);
		nel.setBold(_b);
		nel.setItalic(_i);
		nel.setUnderlined(_u);
		nel.setNumbered(_nmbr);
		nel.setAlign(_align);

		addChild2Current(nel);
		// The new element becomes the cursor, so following text or subheadings nest beneath it.
		current = nel;

	}

	public void printDoc2StdOut() {
		System.out.println("DocName:" + docName);
		System.out.println("Author:" + docAuthor);
		System.out.println("");
		printElement(root);
	}

	public void printDoc2DocOut(JDDocOut _docOut) {
		_docOut.open();
		_docOut.writeHead(docName);
		printElement2DocOut(root, _docOut);
		_docOut.writeFoot();
		_docOut.close();
	}

	public void printDoc2DocOutWithoutOpen(JDDocOut _docOut) {
		
		_docOut.writeHead(docName);
		printElement2DocOut(root, _docOut);
		_docOut.writeFoot();
	}

	
	
	/**
	 * The walk relies on each element's single child cursor, so it resets that cursor first;
	 * elements are written in pre-order, parent before children.
	 */
	private void printElement2DocOut(JDTextElement _e, JDDocOut _docOut) {
		_docOut.write(_e);
		_e.resetCurrentChild();
		JDTextElement ch = _e.getNextChild();
		while (ch != null) {
			printElement2DocOut(ch, _docOut);
			ch = _e.getNextChild();
		}
	}

	private void printElement(JDTextElement _e) {
		String etext = "";
		if (_e.isNumbered()) {
			etext = etext + _e.getNumberedString() + " ";
		}
		etext = etext + _e.getTxt();
		System.out.println("Type:" + _e.getType() + " Txt:" + etext);
		_e.resetCurrentChild();
		JDTextElement ch = _e.getNextChild();
		while (ch != null) {
			printElement(ch);
			ch = _e.getNextChild();
		}
	}

	public String getDocName() {
		return docName;
	}

	public String getDocAuthor() {
		return docAuthor;
	}

}
