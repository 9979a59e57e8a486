/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions;

import javax.swing.JMenuItem;

/**
 * Gives the host the menu items of an extension; the defaults add none.
 */
public class MenuGenerator {
	public JMenuItem getClassMenuItem(BClass bc) {
		return null;
	}

	public JMenuItem getToolsMenuItem(BPackage bp) {
		return null;
	}

	public void notifyPostClassMenu(BClass bc, JMenuItem jmi) {
	}

	public void notifyPostToolsMenu(BPackage bp, JMenuItem jmi) {
	}
}
