/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions;

/**
 * The extension's handle on the host: its menu generator and the package the host shows.
 */
public class BlueJ {
	private BPackage currentPackage;
	private MenuGenerator menuGenerator = new MenuGenerator();

	public BlueJ(BPackage currentPackage) {
		this.currentPackage = currentPackage;
	}

	public void setMenuGenerator(MenuGenerator menuGen) {
		menuGenerator = menuGen;
	}

	public MenuGenerator getMenuGenerator() {
		return menuGenerator;
	}

	public BPackage getCurrentPackage() {
		return currentPackage;
	}
}
