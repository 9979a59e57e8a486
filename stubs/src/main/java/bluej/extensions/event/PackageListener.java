/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions.event;

public interface PackageListener {
	void packageOpened(PackageEvent event);

	void packageClosing(PackageEvent event);
}
