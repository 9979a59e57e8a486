/*
 * Parses one Java source with the JavaParser library and walks its syntax tree depth first in
 * source order, reporting to the ParsedClass as it goes. Each outermost method declaration
 * brackets its subtree with startMethod and endMethod. Between those calls come declared names,
 * used names, called method names and cyclomatic increments, with at most one report per node.
 * Constructors open no method. setParsedClass must come before CompilationUnit.
 */
package ceb.parser;

import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.Problem;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.BinaryExpr;
import com.github.javaparser.ast.expr.ConditionalExpr;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.DoStmt;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.ForStmt;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.stmt.WhileStmt;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses one Java source and tells the ParsedClass, in source order, of each method, the names it
 * declares and uses, the methods it calls and its decisions.
 */
public class JavaParser {

	private Reader reader;

	private ParsedClass parsedClass;

	// True from startMethod to endMethod; a method declared inside the open one is read as part of it.
	private boolean bMethodOpen = false;

	public JavaParser(InputStream stream) {
		this(new InputStreamReader(stream, StandardCharsets.UTF_8));
	}

	public JavaParser(Reader reader) {
		this.reader = reader;
	}

	public void setParsedClass(ParsedClass parsedClass) {
		this.parsedClass = parsedClass;
	}

	/**
	 * Parses the whole compilation unit and walks it.
	 */
	public void CompilationUnit() throws ParseException {
		// Named in full because this class has the library's simple name.
		ParseResult result = new com.github.javaparser.JavaParser(
			new ParserConfiguration().setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17)).parse(reader);
		if (!result.isSuccessful()) {
			// Only the first problem is kept; its verbose message carries the position of the
			// error.
			throw new ParseException(((Problem) result.getProblems().get(0)).getVerboseMessage());
		}
		walk((Node) result.getResult().get());
	}

	private void walk(Node node) {
		// Only a method met while none is open starts one, so run in an anonymous class within
		// outer is counted into outer.
		boolean bStart = node instanceof MethodDeclaration && !bMethodOpen;
		if (bStart) {
			parsedClass.startMethod(((MethodDeclaration) node).getNameAsString());
			bMethodOpen = true;
		} else if (node instanceof Parameter) {
			parsedClass.declareAttr(((Parameter) node).getNameAsString());
		} else if (node instanceof VariableDeclarator) {
			parsedClass.declareAttr(((VariableDeclarator) node).getNameAsString());
		} else if (node instanceof NameExpr) {
			parsedClass.useAttr(((NameExpr) node).getNameAsString());
		} else if (node instanceof FieldAccessExpr) {
			// This is the name after the dot; the scope is walked as a child, so other.x reports
			// other and x, and this.y reports only y.
			parsedClass.useAttr(((FieldAccessExpr) node).getNameAsString());
		} else if (node instanceof MethodCallExpr) {
			// Only the called name is reported here: helper.run() gives run, and helper comes as a
			// used name when its scope is walked.
			parsedClass.useMethod(((MethodCallExpr) node).getNameAsString());
		} else if (isDecision(node)) {
			parsedClass.addCyclomaticCount();
		}
		// Children are sorted by begin position so that reports follow the source text; sorting a
		// copy leaves the node's own list as it was.
		List children = new ArrayList(node.getChildNodes());
		Collections.sort(children, Node.NODE_BY_BEGIN_POSITION);
		for (int i = 0; i < children.size(); i++) {
			walk((Node) children.get(i));
		}
		if (bStart) {
			parsedClass.endMethod();
			bMethodOpen = false;
		}
	}

	/**
	 * if, for, for-each, while, do, a case other than default, catch, ?:, && and ||.
	 */
	private boolean isDecision(Node node) {
		if (node instanceof SwitchEntry) {
			// Each labelled case entry adds one and default adds none; case 1, 2: is a single
			// entry and counts once.
			return !((SwitchEntry) node).isDefault() && ((SwitchEntry) node).getLabels().isNonEmpty();
		}
		if (node instanceof BinaryExpr) {
			BinaryExpr.Operator operator = ((BinaryExpr) node).getOperator();
			// Only && and || count; the bitwise & and | are other operators and add nothing.
			return operator == BinaryExpr.Operator.AND || operator == BinaryExpr.Operator.OR;
		}
		return node instanceof IfStmt || node instanceof ForStmt || node instanceof ForEachStmt || node instanceof WhileStmt
			|| node instanceof DoStmt || node instanceof CatchClause || node instanceof ConditionalExpr;
	}

	/**
	 * Prints the parsed class to standard output.
	 */
	public void printAll() {
		System.out.print(parsedClass.toString());
	}
}
