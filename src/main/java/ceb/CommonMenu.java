/*
 * Menu bar shared by both chart windows: File saves or closes, Option picks the LCOM variant, and
 * Help opens the metrics or project dialogs. Each item reports to actionPerformed, which forwards
 * the choice to the owning frame through ChartFrameInterface, so the same menu works with
 * ChartFrame and AllChartFrame.
 */
package ceb;

import ceb.metrics.LCOMMetrics;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

public class CommonMenu extends JMenuBar implements ActionListener {

	private JMenu fileMenu = new JMenu("File");
	private JMenu helpMenu = new JMenu("Help");
	private JMenu optionMenu = new JMenu("Option");
	private JMenu optionLcom = new JMenu("LCOM");
	private JMenuItem fileSave = new JMenuItem("Save");
	private JMenuItem fileExit = new JMenuItem("Exit");
	private JMenuItem aboutMetrics= new JMenuItem("About Metrics");
	private JMenuItem aboutCEBProject = new JMenuItem("About CEB Project");
	/**
	 * Replaced each time About Metrics is chosen.
	 */
	private JDialog metricsDialog = null;
	/**
	 * The group makes the three LCOM items mutually exclusive.
	 */
	ButtonGroup LCOMGroup = new ButtonGroup();
	private JRadioButtonMenuItem Lcom1 = new JRadioButtonMenuItem("LCOM1", false);
	/**
	 * LCOM2 starts selected to match the default type of both frames.
	 */
	private JRadioButtonMenuItem Lcom2 = new JRadioButtonMenuItem("LCOM2", true);
	private JRadioButtonMenuItem Lcom3 = new JRadioButtonMenuItem("LCOM3", false);
	/**
	 * Set only when the frame is a ChartFrame or AllChartFrame; any other JFrame leaves it null.
	 */
	ChartFrameInterface frame = null;

	public CommonMenu(JFrame frame) {
		// init wires every item to this listener before the frame is recorded.
		init();
		if (frame instanceof ChartFrame) {
			this.frame = (ChartFrame) frame;
		} else if (frame instanceof AllChartFrame) {
			this.frame = (AllChartFrame) frame;
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == fileExit) {
			frame.closeFrame();
		} else if (e.getSource() == fileSave) {
			frame.saveFile();
		} else if (e.getSource() == Lcom1) {
			frame.setLCOM(LCOMMetrics.USE_LCOM1);
		} else if (e.getSource() == Lcom2) {
			frame.setLCOM(LCOMMetrics.USE_LCOM2);
		} else if (e.getSource() == Lcom3) {
			frame.setLCOM(LCOMMetrics.USE_LCOM3);
		} else if(e.getSource() == aboutCEBProject) {
			// The cast back to JFrame holds because both implementations extend JFrame.
			CebDialog cebDialog = new CebDialog((JFrame)frame, "About CEB Project");
			cebDialog.setVisible(true);
		} else if (e.getSource() == aboutMetrics) {
			// A new dialog is built on each choice from the frame's current ChartPanel. In
			// AllChartFrame that panel is null until a class is selected: the bare dialog shows then.
			if (frame.getPanel() == null)
				metricsDialog = new MetricsDialog();
			else
				metricsDialog = new MetricsDialog(frame.getPanel());
			metricsDialog.setVisible(true);
		}
	}

	/**
	 * All seven menu items are registered with this listener, so actionPerformed is the only
	 * dispatcher.
	 */
	public void init() {
		add(fileMenu);
		fileMenu.add(fileSave);
		fileSave.addActionListener(this);
		fileMenu.addSeparator();
		fileMenu.add(fileExit);
		fileExit.addActionListener(this);
		add(optionMenu);
		optionMenu.add(optionLcom);
		optionLcom.add(Lcom1);
		optionLcom.add(Lcom2);
		optionLcom.add(Lcom3);
		LCOMGroup.add(Lcom1);
		LCOMGroup.add(Lcom2);
		LCOMGroup.add(Lcom3);
		Lcom1.addActionListener(this);
		Lcom2.addActionListener(this);
		Lcom3.addActionListener(this);
		add(helpMenu);
		helpMenu.add(aboutMetrics);
		helpMenu.addSeparator();
		helpMenu.add(aboutCEBProject);
		aboutCEBProject.addActionListener(this);
		aboutMetrics.addActionListener(this);
	}

}
