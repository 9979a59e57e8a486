/*
 * Passes a reader supplied by the caller to the parser factory, together with a caller-chosen key.
 */
package net.sourceforge.mivomex.factory;

import java.io.Reader;

public class InputStreamParserFactory extends ParserFactory {
	private Reader reader;
	private String key;
	
	public InputStreamParserFactory(Reader reader, String key) {
		this.reader = reader;
		this.key = key;
	}
	
	protected Reader getReader() {
		// The same reader is returned on every call, so a second read continues where the first
		// one stopped.
		return reader;
	}
	
	protected String getKey() {
		return key;
	}	
}
