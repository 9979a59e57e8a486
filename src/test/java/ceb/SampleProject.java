package ceb;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;
import bluej.extensions.BProject;

import java.io.File;
import java.nio.file.Files;

/**
 * Test helper: a fresh copy of the sample project in a temporary folder, opened and compiled by the
 * BlueJ stand-in.
 */
public class SampleProject {

	/**
	 * Copies the sample, replacing the first "from" in the named class's source by "to".
	 */
	public static BPackage open(String className, String from, String to) throws Exception {
		File dir = Files.createTempDirectory("sample").toFile();
		File[] sources = new File("src/test/resources/sample").listFiles();
		for (int i = 0; i < sources.length; i++) {
			if (!sources[i].getName().endsWith(".java"))
				continue;
			String text = new String(Files.readAllBytes(sources[i].toPath()), "UTF-8");
			if (sources[i].getName().equals(className + ".java"))
				text = text.replaceFirst(from, to);
			Files.write(new File(dir, sources[i].getName()).toPath(), text.getBytes("UTF-8"));
		}
		BPackage pkg = new BProject(dir).getPackages()[0];
		pkg.compileAll(true);
		return pkg;
	}

	public static BPackage open() throws Exception {
		return open("", "", "");
	}

	public static BClass getClass(BPackage pkg, String name) {
		BClass[] classes = pkg.getClasses();
		for (int i = 0; i < classes.length; i++) {
			if (classes[i].toString().equals(name))
				return classes[i];
		}
		throw new IllegalArgumentException(name);
	}
}
