/*
 * Runs the parser over a source file below the working directory and prints what it collected,
 * using empty method and attribute sets so that no call or attribute use is treated as the class's
 * own.
 */
package ceb.parser;

import java.io.FileInputStream;
import java.util.HashSet;

public class ParserTest {

	public static void main(String args[]) {
		// Try-with-resources closes the stream whichever catch runs.
		try (FileInputStream isFile = new FileInputStream(System.getProperty("user.dir") + "/ceb/parser/ParserTest.java")) {
			ParsedClass pcClass = new ParsedClass();
			HashSet setMethod = new HashSet();
			HashSet setAttr = new HashSet();
			// for ParsedClass.
			pcClass.setAttrs(setAttr);
			pcClass.setMethods(setMethod);
			if (isFile.getFD().valid()) {
				System.out.println(isFile.toString());
			}
			JavaParser parser = new JavaParser(isFile);
			parser.setParsedClass(pcClass);

			parser.CompilationUnit();
			parser.printAll();
		} catch (ParseException e) {
			e.printStackTrace();
			System.out.println("ParsedManager:ParseClass 1  " + e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("ParsedManager:ParseClass 2  " + e.getMessage());
		}

	}
}
