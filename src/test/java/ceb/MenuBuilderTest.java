/*
 * Drives MenuBuilder over a freshly compiled sample project. It checks that the Tools item is a
 * submenu of two entries, and that a class menu item is enabled until the class's source becomes
 * newer than its class file.
 */
package ceb;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;
import bluej.extensions.BlueJ;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import junit.framework.TestCase;

public class MenuBuilderTest extends TestCase {

	public void testToolsMenuInTestMode() throws Exception {
		BPackage pkg = SampleProject.open();
		JMenuItem item = new MenuBuilder(new BlueJ(pkg)).getToolsMenuItem(pkg);
		JMenu menu = (JMenu) item;
		assertEquals(2, menu.getItemCount());
		assertEquals("Class Evaluation", menu.getItem(0).getText());
		assertEquals("CEB Test Suite", menu.getItem(1).getText());
	}

	public void testEvaluateOnlyForCompiledClass() throws Exception {
		BPackage pkg = SampleProject.open();
		MenuBuilder builder = new MenuBuilder(new BlueJ(pkg));
		BClass circle = SampleProject.getClass(pkg, "Circle");
		JMenuItem item = builder.getClassMenuItem(circle);
		builder.notifyPostClassMenu(circle, item);
		assertTrue(item.isEnabled());

		// Dating the source ten seconds ahead leaves the class file older than its source.
		circle.getJavaFile().setLastModified(System.currentTimeMillis() + 10000);
		builder.notifyPostClassMenu(circle, item);
		assertFalse(item.isEnabled());
	}
}
