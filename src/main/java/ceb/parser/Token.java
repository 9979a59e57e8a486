package ceb.parser;

/**
 * A token of the parsed source, as CebToken wraps it: its line number and its text.
 */
public class Token {

	/**
	 * Line number of the token.
	 */
	public int count;

	public String image;

	public String toString() {
		return image;
	}
}
