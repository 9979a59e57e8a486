/*
 * Gives the parser factory its input from an in-memory string, labelled with a fixed description.
 */
package net.sourceforge.mivomex.factory;

import java.io.Reader;
import java.io.StringReader;

public class BufferParserFactory extends ParserFactory {
	private String inputBuffer;
	
	public BufferParserFactory(String buffer) {
		this.inputBuffer = buffer;
	}
	
	protected Reader getReader() {
		// Each call wraps the same buffer in a new reader, so every reader starts from the
		// beginning of the text.
		return new StringReader(inputBuffer);
	}
	
	protected String getKey() {
		return "the current file";
	}	
}
