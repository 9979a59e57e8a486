/*
 * Feeds small sources straight to JavaParser with preset own method and attribute names, then
 * checks what ParsedClass recorded. The checks cover which names count as used attributes, how own
 * and outside calls enter RFC and CBO, that each decision kind adds one, how nested and
 * constructor code is handled, and that bad syntax raises ParseException.
 */
package ceb.parser;

import ceb.metrics.CBOMetrics;
import ceb.metrics.RFCMetrics;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;

import junit.framework.TestCase;

/**
 * The rules that WMC, RFC, CBO and LCOM rest on, as the parser tells them to ParsedClass.
 */
public class JavaParserTest extends TestCase {

	private ParsedClass parse(String source, String[] methods, String[] attrs) throws ParseException {
		ParsedClass parsedClass = new ParsedClass();
		parsedClass.setMethods(new HashSet(Arrays.asList(methods)));
		parsedClass.setAttrs(new HashSet(Arrays.asList(attrs)));
		JavaParser parser = new JavaParser(new StringReader(source));
		parser.setParsedClass(parsedClass);
		parser.CompilationUnit();
		return parsedClass;
	}

	public void testLocalsAreNotUsedAttributes() throws Exception {
		ParsedClass parsed = parse("class A { int size; void m(int p, java.util.List list) {"
			+ " int a = p; for (int i = 0; i < a; i++) a += i; for (Object o : list) a += o.hashCode();"
			+ " try (java.io.Reader r = null) { a += r.read(); } catch (Exception e) { a += e.hashCode(); }"
			+ " size = a + other.x + this.y; } }", new String[] {"m"}, new String[] {"size"});
		ParsedMethod method = parsed.getParsedMethods()[0];
		// The declared names p, list, a, i, o, r and e drop out and called names go elsewhere,
		// leaving other, x and y; size, a preset attribute, appears only in the class-attribute
		// set.
		assertEquals(new HashSet(Arrays.asList(new String[] {"other", "x", "y"})), method.getSetUseAttr());
		assertEquals(new HashSet(Arrays.asList(new String[] {"size"})), method.getSetUseClassAttr());
	}

	public void testOwnMethodsStayOutOfRFCAndCBO() throws Exception {
		ParsedClass parsed = parse("class A { void m() { n(); helper.run(); } void n() { m(); } }",
			new String[] {"m", "n"}, new String[0]);
		// The two own methods plus run.
		assertEquals(3, new RFCMetrics(null, parsed).getMetrics());
		// run and the attribute helper.
		assertEquals(2, new CBOMetrics(null, parsed).getMetrics());
	}

	public void testEachDecisionAddsOne() throws Exception {
		String[] bodies = {"if (b) c();", "for (;b;) c();", "for (Object o : l) c();", "while (b) c();",
			"do c(); while (b);", "switch (i) { case 1: c(); default: }", "try { c(); } catch (Exception e) { }",
			"i = b ? 1 : 2;", "b = b && c;", "b = b || c;"};
		// plain has a default-only switch and a bitwise &, neither of them a decision, so it must
		// stay at the base of one; each m method holds one decision and must reach two.
		StringBuffer source = new StringBuffer("class A { void plain() { switch (i) { default: c(); } i = i & 1; }");
		for (int i = 0; i < bodies.length; i++)
			source.append(" void m").append(i).append("() { ").append(bodies[i]).append(" }");
		ParsedMethod[] methods = parse(source.append(" }").toString(), new String[0], new String[0]).getParsedMethods();
		assertEquals(bodies.length + 1, methods.length);
		assertEquals(1, methods[0].getNCyclomaticCount());
		for (int i = 1; i < methods.length; i++)
			assertEquals(bodies[i - 1], 2, methods[i].getNCyclomaticCount());
	}

	public void testAnonymousClassMethodKeepsOuterMethod() throws Exception {
		// The anonymous Runnable's if and call count toward outer, the constructor opens no
		// method, and its ctor() call must not reach after.
		ParsedMethod[] methods = parse("class A { void outer() { new Runnable() { public void run() { if (b) inner(); } }; }"
			+ " Object[] constructorIsNoMethod; A() { ctor(); } void after() { } }", new String[0], new String[0]).getParsedMethods();
		assertEquals(2, methods.length);
		assertEquals("outer", methods[0].getName());
		// 1 plus the if inside run.
		assertEquals(2, methods[0].getNCyclomaticCount());
		assertTrue(methods[0].getSetUseMethod().contains("inner"));
		assertEquals("after", methods[1].getName());
		assertTrue(methods[1].getSetUseMethod().isEmpty());
	}

	public void testUnparsableSourceGivesParseException() {
		try {
			// The parameter list is still open on the source's second line, where the message must
			// place the error.
			parse("class A {\n void m( }", new String[0], new String[0]);
			fail();
		} catch (ParseException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("line 2") >= 0);
		}
	}
}
