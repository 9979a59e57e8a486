package ceb.parser;

/** extend Token that we encapsulate.
 */
public class CebToken {

	/**
	 * False until setArg is called.
	 */
	private boolean bArg = false;

	private String image = "";

	private int count = 0;

	public CebToken() {

	}

	/**
	 * Copies the count and the token's toString text once; later changes to t are not reflected.
	 */
	public CebToken(Token t) {
		count = t.count;
		image = t.toString();
	}

	public String toString() {
		return image;
	}

	/** 所谓的 arg 就是 Used Attributes.
	 *@return 是不是arg
	 */
	public boolean isArg() {
		return bArg;
	}

	// ---------------------------------

	/** 设定 Used Attriubutes .
	 */
	public void setArg(boolean b) {
		bArg = b;
	}

	// ---------------------------------

	/** 行号
	 *@return int
	 */
	public int getCount() {
		return count;
	}

	// ---------------------------------

	/** 设定行号
	 */
	public void setCount(int count) {
		this.count = count;
	}

	// ---------------------------------

}
