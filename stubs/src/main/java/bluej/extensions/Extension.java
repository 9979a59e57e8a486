/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions;

import java.net.URL;

/**
 * What BlueJ calls on the extension named by a jar's Main-Class.
 */
public abstract class Extension {
	public abstract void startup(BlueJ bluej);

	public abstract boolean isCompatible();

	public abstract String getName();

	public abstract String getVersion();

	public abstract URL getURL();
}
