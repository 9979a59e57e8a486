/* Stand-in for BlueJ: the part of the host that loads an extension jar over a project and offers its menus. */
package bluej;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;
import bluej.extensions.BProject;
import bluej.extensions.BlueJ;
import bluej.extensions.Extension;
import bluej.extensions.MenuGenerator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.JarFile;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Usage: Host &lt;extension jar&gt; &lt;project folder&gt;. Opens and compiles the project, starts
 * the extension that the jar's Main-Class names, and shows the project's first package: a class
 * list whose right-click menu and a Tools menu come from the extension's MenuGenerator.
 */
public class Host {
	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: Host <extension jar> <project folder>");
			System.exit(2);
		}
		final BProject project = new BProject(new File(args[1]));
		BPackage[] packages = project.getPackages();
		if (packages.length == 0) {
			System.err.println(new StringBuffer("No .java sources in ").append(args[1]).toString());
			System.exit(2);
		}
		for (int i = 0; i < packages.length; i++)
			packages[i].compileAll(true);
		final BlueJ bluej = new BlueJ(packages[0]);

		JarFile jar = new JarFile(args[0]);
		String mainClass = jar.getManifest().getMainAttributes().getValue("Main-Class");
		jar.close();
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Host.class.getClassLoader());
		Extension extension = (Extension) loader.loadClass(mainClass).getDeclaredConstructor().newInstance();
		if (!extension.isCompatible()) {
			System.err.println(new StringBuffer(mainClass).append(" is not compatible").toString());
			System.exit(1);
		}
		extension.startup(bluej);
		System.out.println(new StringBuffer("Extension: ").append(extension.getName()).append(" ").append(extension.getVersion()).append(" ").append(extension.getURL()).toString());
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				show(project.getName(), bluej);
			}
		});
	}

	static void show(String title, final BlueJ bluej) {
		final BPackage pkg = bluej.getCurrentPackage();
		final JList list = new JList(pkg.getClasses());
		list.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				popup(e);
			}

			public void mouseReleased(MouseEvent e) {
				popup(e);
			}

			private void popup(MouseEvent e) {
				int index = list.locationToIndex(e.getPoint());
				if (!e.isPopupTrigger() || index < 0)
					return;
				list.setSelectedIndex(index);
				BClass bc = (BClass) list.getModel().getElementAt(index);
				MenuGenerator generator = bluej.getMenuGenerator();
				JMenuItem item = generator.getClassMenuItem(bc);
				if (item == null)
					return;
				generator.notifyPostClassMenu(bc, item);
				// The popup carries only the extension's item, unlike BlueJ, whose class menu also
				// offers its own commands such as Open Editor and Compile.
				JPopupMenu menu = new JPopupMenu();
				menu.add(item);
				menu.show(list, e.getX(), e.getY());
			}
		});
		final JMenu tools = new JMenu("Tools");
		tools.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// Tools holds only the extension's item, unlike BlueJ's Tools menu, which also
				// lists its own commands.
				tools.removeAll();
				MenuGenerator generator = bluej.getMenuGenerator();
				JMenuItem item = generator.getToolsMenuItem(pkg);
				if (item != null) {
					generator.notifyPostToolsMenu(pkg, item);
					tools.add(item);
				}
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(tools);
		JFrame frame = new JFrame(title);
		frame.setJMenuBar(menuBar);
		frame.getContentPane().add(new JScrollPane(list));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(320, 300);
		frame.setVisible(true);
	}
}
