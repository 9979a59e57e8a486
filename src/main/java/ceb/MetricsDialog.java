/*
 * Dialog showing a MetricsPanel in two forms: the no-argument form shows a plain panel, and the
 * ChartPanel form passes the chart panel to MetricsPanel and adds an Exit button below it.
 * CommonMenu picks the form by whether its frame has a chart yet. Both forms dispose themselves
 * when the window is closed.
 */
package ceb;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class MetricsDialog extends JDialog implements ActionListener {

	private Container metricsContainer;
	private JButton btExit = null;
	public MetricsPanel panel = null;

	public MetricsDialog() {
		init();
	}
	public MetricsDialog(ChartPanel panel) {
		init(panel);
	}

	public void init() {
		metricsContainer = getContentPane();
		panel = new MetricsPanel(new BorderLayout());
		setTitle("About Metrics");
		// The string constraint places the panel in the centre of the content pane's BorderLayout.
		metricsContainer.add("Center",panel);
		setSize(450,480);
		setLocation(200,200);
		addWindowListener(
			new WindowAdapter(){
				public void windowClosing(WindowEvent we){
					dispose();
				}
			}
		);
	}
	public void init(ChartPanel panel){
		metricsContainer = getContentPane();
		// The field is set through this. because the parameter shadows it.
		this.panel = new MetricsPanel(new BorderLayout(),panel);
		setTitle("About Metrics");
		btExit = new JButton("Exit");
		btExit.addActionListener(this);
		JPanel exitPanel = new JPanel();
		exitPanel.add(btExit);
		metricsContainer.add("Center",this.panel);
		metricsContainer.add("South",exitPanel);
		// Both forms share this fixed size and position.
		setSize(450,480);
		setLocation(200,200);
		addWindowListener(
			new WindowAdapter(){
				public void windowClosing(WindowEvent we){
					dispose();
				}
			}
		);
	}

	/**
	 * btExit exists only in the ChartPanel form and stays null otherwise.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btExit)
			this.dispose();
	}
}
