package ceb.manager;

import bluej.extensions.BClass;
import bluej.extensions.BMethod;

import ceb.parser.JavaParser;
import ceb.parser.ParseException;
import ceb.parser.ParsedClass;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;

import javax.swing.JOptionPane;

/**
 * ParseManager class initializes ParsedClass, Parsing this class,
 * modify ParsedClass to specific class. The specific class is the class
 * which uses features of java such as Inheritance, Polymorphism and so on.
 * <p>
 */
public class ParseManager {
	
	/**
	  * This value is coupling to current class.
	  */	
	private BClass bcClass = null;
	
	/**
	  * It contains information of BClass object.
	  */	
	private ParsedClass pcClass = new ParsedClass();

	/**
	  * Ctor for ParseManager.
	  * 
	  * @param fbcClass It must be instance of BClass object. 
	  */	
	public ParseManager(BClass fbcClass) {
		bcClass = fbcClass;

		// Member names from the class hierarchy are stored in pcClass before the parser is handed
		// that same object.
		specifyClass();
		ParseClass();
	}

	/**
	  * Create JavaParser object and JavaParser.CompilationUnit
	  * method called.
	  */	
	public void ParseClass()
	{	
		try (FileInputStream isFile = new FileInputStream(bcClass.getJavaFile())) {
			// Any failure is shown in a dialog and swallowed, so the constructor never throws.
			// pcClass keeps what specifyClass stored.
			JavaParser parser = new JavaParser(isFile);

			parser.setParsedClass(pcClass);
			parser.CompilationUnit();
		} catch (ParseException e) {
                        JOptionPane.showMessageDialog(null,new StringBuffer().append("ParsedManager:ParseClass ").append(e.getMessage()).toString());
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null,new StringBuffer().append("ParsedManager:ParseClass ").append(e.getMessage()).toString());
		}
	}
	
	/**
	  * Specifying class by editting ParsedClass.
	  */
	public void specifyClass()
	{
		int i=0,nDepth = 0;
		BClass bcTemp = bcClass;
		HashSet setMethod = new HashSet();
		HashSet setAttr = new HashSet();
		java.lang.Class clTemp = null;
			
		try{
			// Walks up the superclass chain until getSuperclass returns null. Only names are kept,
			// so overloaded methods and hidden fields count once.
			while(bcTemp != null) {
				BMethod[] arrMethod = bcTemp.getDeclaredMethods();
				for(i=0;i<arrMethod.length;i++) {
					// Private members count only for the class itself at depth 0. From ancestors,
					// only non-private members are collected.
					if(nDepth == 0 || !Modifier.isPrivate(arrMethod[i].getModifiers()))
						setMethod.add(arrMethod[i].getName());
				}
				// Methods come from the BlueJ extension API, while fields come from Java
				// reflection on the loaded class.
				Field[] arrField = bcTemp.getJavaClass().getDeclaredFields();
				for(i=0;i< arrField.length;i++) {
					if(nDepth == 0 || !Modifier.isPrivate(arrField[i].getModifiers()))
						setAttr.add(arrField[i].getName());
				}

				bcTemp = bcTemp.getSuperclass();
				nDepth++;
			}

			pcClass.setMethods(setMethod);
			pcClass.setAttrs(setAttr);

		} catch (Exception e) {
                        JOptionPane.showMessageDialog(null,new StringBuffer().append("ParsedManager:specifyClass ").append(e.getMessage()).toString());
		}
	}	
	
	/**
	  * Get the current ParsedClass.
	  * 
	  * @return The current ParsedClass.
	  */	
	public ParsedClass getParsedClass() { return pcClass; }
}
