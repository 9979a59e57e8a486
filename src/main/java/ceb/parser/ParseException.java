package ceb.parser;

/**
 * Thrown by JavaParser.CompilationUnit when the source does not parse; the message gives the
 * parser's reason and position.
 */
public class ParseException extends Exception {

	public ParseException(String message) {
		super(message);
	}
}
