/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions;

import java.lang.reflect.Method;

/**
 * A method that a loaded class declares.
 */
public class BMethod {
	private Method method;

	BMethod(Method method) {
		this.method = method;
	}

	public String getName() {
		return method.getName();
	}

	public int getModifiers() {
		return method.getModifiers();
	}
}
