package net.sourceforge.mivomex.factory;

import ceb.parser.JavaParser;

import java.io.Reader;

/**
 * Makes a parser over the input that a subclass gives; the key names that input in messages.
 */
public abstract class ParserFactory {

	protected abstract Reader getReader();

	protected abstract String getKey();

	/**
	 * Returns null when the input cannot be read, so callers must check for null.
	 */
	public JavaParser createParser() {
		Reader reader = getReader();
		if (reader == null) {
			return null;
		}
		return new JavaParser(reader);
	}
}
