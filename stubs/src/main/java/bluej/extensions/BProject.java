/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Vector;

/**
 * A project is a folder of .java sources; each folder holding .java files is a package, the root
 * folder the unnamed one. Its classes are loaded from the class files beside the sources.
 */
public class BProject {
	private File root;
	private ClassLoader loader;

	public BProject(File folder) {
		root = folder.getAbsoluteFile().toPath().normalize().toFile();
		reload();
	}

	public String getName() {
		return root.getName();
	}

	public BPackage[] getPackages() {
		Vector packages = new Vector();
		addPackages(root, "", packages);
		return (BPackage[]) packages.toArray(new BPackage[packages.size()]);
	}

	private void addPackages(File dir, String name, Vector packages) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		Arrays.sort(files);
		boolean bSources = false;
		for (int i = 0; i < files.length; i++)
			bSources |= files[i].getName().endsWith(".java");
		if (bSources)
			packages.add(new BPackage(this, dir, name));
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory())
				addPackages(files[i], name.length() == 0 ? files[i].getName() : name + "." + files[i].getName(), packages);
		}
	}

	File getDir() {
		return root;
	}

	/**
	 * A new class loader over the project folder, so classes load as last compiled.
	 */
	void reload() {
		try {
			loader = new URLClassLoader(new URL[] {root.toURI().toURL()}, BProject.class.getClassLoader());
		} catch (Exception e) {
			throw new IllegalStateException(e.toString());
		}
	}

	Class loadClass(String name) {
		try {
			return loader.loadClass(name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(new StringBuffer("Class not compiled: ").append(name).toString());
		}
	}

	/**
	 * The project class of that name, or null when no package holds it.
	 */
	BClass getBClass(String name) {
		BPackage[] packages = getPackages();
		for (int i = 0; i < packages.length; i++) {
			BClass[] classes = packages[i].getClasses();
			for (int j = 0; j < classes.length; j++) {
				if (classes[j].toString().equals(name))
					return classes[j];
			}
		}
		return null;
	}
}
