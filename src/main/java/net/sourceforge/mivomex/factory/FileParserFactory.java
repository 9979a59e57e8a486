/*
 * Gives the parser factory its input from a file on disk, opening a new reader each time one is
 * asked for and using the file's absolute path as its key.
 */
package net.sourceforge.mivomex.factory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class FileParserFactory extends ParserFactory {
	private File input;
	
	public FileParserFactory(File file) {
		this.input = file;
	}
	
	protected Reader getReader() {
		try {
			// If the file cannot be opened, a message naming the absolute path goes to standard
			// error and null is returned instead of a reader, so callers must handle null.
			return new FileReader(input);
		} catch (FileNotFoundException fnfe) {
			System.err.println("Unable to find the file specified by " + getKey());
			return null;
		} catch (IOException ioe) {
			System.err.println("Unable to create the file " + getKey());
			return null;
		}
	}
	
	protected String getKey() {
		return input.getAbsolutePath();
	}	
}
