/*
 * Output sink that JDDoc drives as open, head, each element, foot, close.
 */
package cyvevia;

public abstract class JDDocOut {
	public abstract boolean open();
	public abstract boolean close();
	public abstract void write(JDTextElement _tel);
	public abstract void writeHead(String _title);
	public abstract void writeFoot();
}
