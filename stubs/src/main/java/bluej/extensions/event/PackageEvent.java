/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions.event;

/**
 * A package being opened or closed; the host sends none.
 */
public class PackageEvent {
}
