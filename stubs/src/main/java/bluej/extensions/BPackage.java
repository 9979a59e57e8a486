/* Stand-in for BlueJ: a plain replacement of its extension API, written from this project's callers. */
package bluej.extensions;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * One folder of a project; each .java file in it is one class, named after the file.
 */
public class BPackage {
	private BProject project;
	private File dir;
	private String name;

	BPackage(BProject project, File dir, String name) {
		this.project = project;
		this.dir = dir;
		this.name = name;
	}

	public BProject getProject() {
		return project;
	}

	String getName() {
		return name;
	}

	public BClass[] getClasses() {
		File[] sources = getSources();
		BClass[] classes = new BClass[sources.length];
		for (int i = 0; i < sources.length; i++)
			classes[i] = new BClass(this, sources[i]);
		return classes;
	}

	private File[] getSources() {
		File[] sources = dir.listFiles(new FileFilter() {
			public boolean accept(File file) {
				return file.isFile() && file.getName().endsWith(".java");
			}
		});
		Arrays.sort(sources);
		return sources;
	}

	/**
	 * Compiles the package's sources with the JDK's compiler, class files beside the sources, then
	 * loads the project's classes afresh. The call returns once compiling is over.
	 */
	public void compile(boolean waitCompileEnd) {
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		StandardJavaFileManager files = javac.getStandardFileManager(null, null, null);
		String root = project.getDir().getPath();
		String[] options = {"-sourcepath", root, "-classpath", root + File.pathSeparator + System.getProperty("java.class.path")};
		javac.getTask(null, files, null, Arrays.asList(options), null, files.getJavaFileObjects(getSources())).call();
		project.reload();
	}

	public void compileAll(boolean waitCompileEnd) {
		compile(waitCompileEnd);
	}
}
