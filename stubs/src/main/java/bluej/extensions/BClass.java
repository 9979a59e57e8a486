/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * A class of the project: its source file and, once compiled, its loaded class.
 */
public class BClass {
	private BPackage pkg;
	private File source;
	private String name;

	BClass(BPackage pkg, File source) {
		this.pkg = pkg;
		this.source = source;
		String simpleName = source.getName().substring(0, source.getName().length() - ".java".length());
		name = pkg.getName().length() == 0 ? simpleName : pkg.getName() + "." + simpleName;
	}

	public Class getJavaClass() {
		return pkg.getProject().loadClass(name);
	}

	public File getJavaFile() {
		return source;
	}

	/**
	 * The project class this class extends, or null when its superclass is not one of the project.
	 */
	public BClass getSuperclass() {
		Class superclass = getJavaClass().getSuperclass();
		return superclass == null ? null : pkg.getProject().getBClass(superclass.getName());
	}

	public BMethod[] getDeclaredMethods() {
		Method[] methods = getJavaClass().getDeclaredMethods();
		Vector declared = new Vector();
		for (int i = 0; i < methods.length; i++) {
			if (!methods[i].isSynthetic())
				declared.add(new BMethod(methods[i]));
		}
		return (BMethod[]) declared.toArray(new BMethod[declared.size()]);
	}

	public BPackage getPackage() {
		return pkg;
	}

	/**
	 * True when the class file exists and is not older than the source.
	 */
	public boolean isCompiled() {
		File classFile = new File(source.getParentFile(), name.substring(name.lastIndexOf('.') + 1) + ".class");
		return classFile.exists() && classFile.lastModified() >= source.lastModified();
	}

	public String toString() {
		return name;
	}
}
