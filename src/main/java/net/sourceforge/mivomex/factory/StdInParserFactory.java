/*
 * Gives the parser factory its input from the process's standard input, with a fixed key.
 */
package net.sourceforge.mivomex.factory;

import java.io.InputStreamReader;
import java.io.Reader;

public class StdInParserFactory extends ParserFactory {
	public StdInParserFactory() {
	}
	
	protected Reader getReader() {
		// A new reader over System.in is made per call, decoding with the platform's default
		// charset.
		return new InputStreamReader(System.in);
	}
	
	protected String getKey() {
		return "Standard Input";
	}
}
