/*
 * Shows every class of a BlueJ package in one window: a list of classes on the left and, once one
 * is selected, a ChartPanel of its metrics on the right. The constructor builds the list, makeTree
 * wraps it in a split pane, and the selection listener swaps the right side for a new ChartPanel
 * computed with the current LCOM type. setLCOM, saveFile and closeFrame are driven by the
 * CommonMenu attached to the frame. defaultLCOM is the state they share with the listener, so a
 * later selection or a saved file uses the last LCOM choice.
 */
package ceb;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;

import ceb.manager.MetricsManager;
import ceb.metrics.LCOMMetrics;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class AllChartFrame extends JFrame implements ChartFrameInterface {
	private JPanel treePanel = null;
	private JTree tree = null; //class tree
	private JSplitPane split = null; //to divide panel
	/**
	 * Public and null until the first selection; CommonMenu reads it through getPanel to decide
	 * which metrics dialog to open.
	 */
	public ChartPanel panel = null;
	/**
	 * LCOM type used for each new chart and for the saved file; it starts at LCOM2, the item
	 * CommonMenu preselects.
	 */
	private int defaultLCOM = LCOMMetrics.USE_LCOM2;
	private BPackage pkgLocal = null;

	public AllChartFrame(BPackage bPackage) {
		try {
			pkgLocal = bPackage;
			BClass[] arrClass = bPackage.getClasses();
			/*one tree entry per class*/
			Vector vecClass = new Vector();
			String pkgName = pkgLocal.getProject().getName();
			for (int i = 0; i < arrClass.length; i++) {
				// Each TreeClass pairs a class with the project name; the JTree shows the entries
				// as a flat list of leaves under a hidden root.
				vecClass.add(new TreeClass(arrClass[i], pkgName));

			}

			tree = new JTree(vecClass.toArray());
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage());
			return;
		}
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
				if (node == null) {
					return;
				}
				TreeClass nodeInfo = (TreeClass) (node.getUserObject());
				// A fresh ChartPanel recomputes the metrics each time, so reselecting a class
				// reflects the current defaultLCOM.
				panel = new ChartPanel(nodeInfo.getObject(), defaultLCOM);
				split.setRightComponent(panel);
				// Replacing the right component can move the divider, so it is put back at the
				// 200-pixel position set in makeTree.
				split.setDividerLocation(200);
			}
		});
		// makeTree must run before treePanel is added, since it creates both treePanel and the
		// split pane the listener uses.
		makeTree(tree);
		getContentPane().add(treePanel);
		setJMenuBar(new CommonMenu(this));
		pack();
		setVisible(true);
		// A failure getting the project name only leaves the title unset.
		try {
			setTitle(bPackage.getProject().getName());
		} catch (Exception e1) {
		}
	}

	public void closeFrame() {
		dispose();
	}

	public void setLCOM(int nLCOM) {
		defaultLCOM = nLCOM;
		// no chart is shown until a class has been selected
		if (panel != null) {
			panel.freshLCOM(nLCOM);
		}
	}

	public ChartPanel getPanel() {
		return panel;
	}

	public void saveFile() {
		PrintStream out = null;
		try {
			MetricsManager dataClass = null;
			//file dialog
			FileDialog d = new FileDialog(this, new StringBuffer("Save ").append(pkgLocal.getProject().getName()).toString(), FileDialog.SAVE);
			d.setDirectory(".");
			d.setFile(new StringBuffer(String.valueOf(pkgLocal.getProject().getName())).append(".csv").toString());
			d.show();

			// A cancelled dialog returns a null file name, and nothing is written.
			if (d.getFile() == null) {
				return;
			}

			/* File Save*/
			out = new PrintStream(new FileOutputStream(new StringBuffer(String.valueOf(d.getDirectory())).append(d.getFile()).toString()));
			BClass[] arrClass = pkgLocal.getClasses();
			// The last header column is "LCOM" followed by the numeric value of defaultLCOM, so
			// the file records which variant was used.
			out.println(new StringBuffer("Class,DIT,NOC,WMC,RFC,CBO,LCOM").append(defaultLCOM).toString());
			for (int i = 0; i < arrClass.length; i++) {
				// Every class of the package is evaluated anew here, whether or not it was
				// selected, each with the current LCOM type.
				dataClass = new MetricsManager(arrClass[i]);
				dataClass.setNLCOMType(defaultLCOM);
				dataClass.eValueMetrics();
				out.println(
					new StringBuffer(String.valueOf(dataClass.getClassName()))
						.append(",")
						.append(dataClass.getMetrics("DIT"))
						.append(",")
						.append(dataClass.getMetrics("NOC"))
						.append(",")
						.append(dataClass.getMetrics("WMC"))
						.append(",")
						.append(dataClass.getMetrics("RFC"))
						.append(",")
						.append(dataClass.getMetrics("CBO"))
						.append(",")
						.append(dataClass.getMetrics("LCOM"))
						.toString());
			}
			out.close();
		} catch (Exception e) {
			// The stream is closed if it was opened before the failure, then the message is shown.
			if (out != null) {
				out.close();
			}
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
	}

	public void makeTree(JTree tree) {
		treePanel = new JPanel();
		treePanel.setLayout(new BorderLayout());
		split = new JSplitPane();
		split.setLeftComponent(new JScrollPane(tree));
		// Until a class is selected, the right side shows a MetricsPanel instead of a chart.
		split.setRightComponent(new MetricsPanel(new BorderLayout()));
		split.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		split.setOneTouchExpandable(true);
		split.setDividerLocation(200);
		split.setDividerSize(2);
		split.setPreferredSize(new Dimension(650, 450));
		treePanel.add(split, BorderLayout.CENTER);
	}
}
