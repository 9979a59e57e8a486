package ceb;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;
import bluej.extensions.BlueJ;
import bluej.extensions.MenuGenerator;

import ceb.test.TestRunner;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * Supplies the class-menu "Evaluate" item and the tools-menu "Class Evaluation" item (beside
 * "CEB Test Suite" in test mode), reusing the same action objects for every menu built.
 */
public class MenuBuilder extends MenuGenerator {
	private ClassAction classAction;
	private BlueJ bluej = null;
	private EvaluateAction allEvaluation;
	private TestAction testSuite;
	/**
	 * Set by the notify callbacks before a menu shows; ClassAction reads curClass when clicked.
	 */
	protected BClass curClass;
	protected BPackage curPackage;
	static boolean bTestMode = true;

	public MenuBuilder(BlueJ bluej) {
		this.bluej = bluej;
		classAction = new ClassAction(this, "Evaluate");
		allEvaluation = new EvaluateAction(this, "Class Evaluation");
		testSuite = new TestAction(this, "CEB Test Suite");
	}

	public JMenuItem getClassMenuItem(BClass bc) {
		return (new JMenuItem(classAction));
	}

	/**
	 * In test mode the item is a submenu that also opens the CEB Test Suite.
	 */
	public JMenuItem getToolsMenuItem(BPackage aPackage) {
		if (!bTestMode)
			return (new JMenuItem(allEvaluation));
		JMenu menu = new JMenu("CEB");
		menu.add(new JMenuItem(allEvaluation));
		menu.add(new JMenuItem(testSuite));
		return (menu);
	}

	static class ClassAction extends AbstractAction {
		final MenuBuilder menuBuilder;
		public ClassAction(MenuBuilder builder, String menuName) {
			menuBuilder = builder;
			putValue(AbstractAction.NAME, menuName);
		}

		public void actionPerformed(ActionEvent e) {
			new SplashFrame(menuBuilder.curClass);
		}
	}

	static class EvaluateAction extends AbstractAction {
		final MenuBuilder menuBuilder;
		public EvaluateAction(MenuBuilder builder, String menuName) {
			menuBuilder = builder;
			putValue(AbstractAction.NAME, menuName);
		}
		public void actionPerformed(ActionEvent e) {
			// Takes BlueJ's current package rather than the one stored by notifyPostToolsMenu.
			menuBuilder.curPackage=menuBuilder.bluej.getCurrentPackage();
			try{
				// Compiles the whole package and waits for the compile to end before the frame
				// evaluates the classes.
				menuBuilder.curPackage.compileAll(true);
				new AllChartFrame(menuBuilder.curPackage);
			}catch(Exception ee){
				JOptionPane.showMessageDialog(null, new StringBuffer().append("MenuBuilder:EvaluateAction ").append(ee.getMessage()).toString());
			}
		}
	}

	static class TestAction extends AbstractAction {
		final MenuBuilder menuBuilder;
		public TestAction(MenuBuilder builder, String menuName) {
			menuBuilder = builder;
			putValue(AbstractAction.NAME, menuName);
		}
		public void actionPerformed(ActionEvent e) {
			new TestRunner(menuBuilder.bluej.getCurrentPackage());
		}
	}

	public void notifyPostToolsMenu(BPackage bp, JMenuItem jmi) {
		curPackage = bp;
		curClass = null;
	}

	/**
	 * Evaluate is enabled only for compiled classes. If isCompiled throws, the enabled state is
	 * left as it was.
	 */
	public void notifyPostClassMenu(BClass bc, JMenuItem jmi) {
		curPackage = null;
		curClass = bc;
		try {
			if (curClass.isCompiled())
				classAction.setEnabled(true);
			else
				classAction.setEnabled(false);
		} catch (Exception e) {
		}
	}
}
