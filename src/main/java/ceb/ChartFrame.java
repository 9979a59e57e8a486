/*
 * Opens a window for a single class: the constructor builds a ChartPanel that computes the class's
 * metrics with LCOM2, puts it in the content pane, attaches a CommonMenu and shows the frame at a
 * fixed size. The menu then drives setLCOM, which recomputes the panel in place, and saveFile,
 * which writes the values the panel has already computed, so the file reflects the last LCOM
 * choice.
 */
package ceb;

import bluej.extensions.BClass;

import ceb.metrics.LCOMMetrics;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;

public class ChartFrame extends JFrame implements ChartFrameInterface {

	private JRootPane tabJRootPane;
	private Container tabContainer;
	private int defaultLCOM = LCOMMetrics.USE_LCOM2;
	public ChartPanel panel = null;

	public ChartFrame(BClass bc) {
		setTitle("Evaluate CK Metrics");
		// The panel must exist before addChart adds it and before the menu can call getPanel or
		// setLCOM.
		panel = new ChartPanel(bc, defaultLCOM);
		addChart();
		addMenu();
		setSize(450, 470);
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		// Offsets the corner by half of 400 in each direction; on a 1280 by 1024 screen it lands
		// at (440, 312).
		setLocation((screenDim.width - 400) / 2, (screenDim.height - 400) / 2);
		setVisible(true);
		setResizable(false);
		// Closing the window disposes it, the same as the menu's Exit.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}

	public void addMenu() {

		CommonMenu menuBar = new CommonMenu(this);
		setJMenuBar(menuBar);

	}

	public void addChart() {
		tabJRootPane = getRootPane();
		tabContainer = tabJRootPane.getContentPane();
		tabContainer.add(panel);

	}
	public void saveFile() {
		/*file dialog*/
		FileDialog d = new FileDialog(this, new StringBuffer("Save ").append(panel.dataClass.getClassName()).toString(), FileDialog.SAVE);
		d.setDirectory(".");
		d.setFile(new StringBuffer(String.valueOf(panel.dataClass.getClassName())).append(".csv").toString());
		d.show();

		// Cancelling the dialog leaves getFile null, and nothing is written.
		if (d.getFile() == null) {
			return;
		}

		/*File Save*/
		try {
			PrintStream out = new PrintStream(new FileOutputStream(new StringBuffer(String.valueOf(d.getDirectory())).append(d.getFile()).toString()));
			// Writes one metric per line as name,value pairs, taken from the panel's computed
			// values rather than recomputed here.
			out.println(new StringBuffer("Class,").append(panel.dataClass.getClassName()).toString());
			out.println(new StringBuffer("DIT,").append(panel.dataClass.getMetrics("DIT")).toString());
			out.println(new StringBuffer("NOC,").append(panel.dataClass.getMetrics("NOC")).toString());
			out.println(new StringBuffer("WMC,").append(panel.dataClass.getMetrics("WMC")).toString());
			out.println(new StringBuffer("RFC,").append(panel.dataClass.getMetrics("RFC")).toString());
			out.println(new StringBuffer("CBO,").append(panel.dataClass.getMetrics("CBO")).toString());
			out.println(new StringBuffer("LCOM,").append(panel.dataClass.getMetrics("LCOM")).toString());
			out.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
	}

	public void closeFrame() {
		dispose();
	}

	public void setLCOM(int nLCOM) {
		defaultLCOM = nLCOM;
		// Unlike in AllChartFrame, panel is set in the constructor, so the chart is refreshed on
		// every call.
		panel.freshLCOM(nLCOM);
	}

	public ChartPanel getPanel() {
		return panel;
	}
}
