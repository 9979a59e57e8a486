/*
 * Checks that BufferParserFactory gives a parser over the string it holds, finding one method
 * twice whose ?: lifts its count to 2 while the > comparison adds nothing. It also checks that
 * FileParserFactory over a missing file gives null.
 */
package net.sourceforge.mivomex.factory;

import ceb.parser.JavaParser;
import ceb.parser.ParsedClass;

import java.io.File;
import java.util.HashSet;

import junit.framework.TestCase;

public class ParserFactoryTest extends TestCase {

	public void testBufferParserReadsTheSource() throws Exception {
		JavaParser parser = new BufferParserFactory("class A { int twice(int k) { return k > 0 ? 2 * k : 0; } }").createParser();
		ParsedClass parsed = new ParsedClass();
		parsed.setMethods(new HashSet());
		parsed.setAttrs(new HashSet());
		parser.setParsedClass(parsed);
		parser.CompilationUnit();
		assertEquals(1, parsed.getParsedMethods().length);
		assertEquals("twice", parsed.getParsedMethods()[0].getName());
		assertEquals(2, parsed.getParsedMethods()[0].getNCyclomaticCount());
	}

	public void testMissingFileGivesNull() {
		assertNull(new FileParserFactory(new File("no/such/File.java")).createParser());
	}
}
