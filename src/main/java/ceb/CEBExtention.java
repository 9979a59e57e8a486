/*
 * Registers the extension with BlueJ: startup installs a MenuBuilder that supplies its menu items,
 * and the remaining methods report a fixed name, version and compatibility.
 */
package ceb;

import bluej.extensions.BlueJ;
import bluej.extensions.Extension;
import bluej.extensions.event.PackageEvent;
import bluej.extensions.event.PackageListener;

import java.net.URL;

public class CEBExtention extends Extension implements PackageListener {

	public void startup(BlueJ bluej) {
		bluej.setMenuGenerator(new MenuBuilder(bluej));
	}

	public void packageOpened(PackageEvent e) {
	}

	public void packageClosing(PackageEvent e) {
	}

	/**
	 * Reports compatibility with any BlueJ version.
	 */
	public boolean isCompatible() {
		return (true);
	}

	public String getVersion() {
		return ("2004.10.25");
	}
	public String getName() {
		return ("CEBExtention");
	}


	public URL getURL() {
		try {
			return (new URL("http://www.users-group.example/wiki/ "));
		} catch (Exception eee) {
			// A malformed address is logged to standard output and null is returned.
			System.out.println(new StringBuffer("Simple extension: getURL: Exception=").append(eee.getMessage()).toString());
			return (null);
		}
	}

	public static void main(String[] args) {
	}

}
