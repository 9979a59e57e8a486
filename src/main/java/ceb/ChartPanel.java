/*
 * Computes the metrics of one class and shows them three ways in a tabbed pane. A MetricsManager
 * holds the values and each chart view is built from it. freshLCOM recomputes them with another
 * LCOM type and rebuilds every view.
 */
package ceb;

import bluej.extensions.BClass;

import ceb.chart.BarChartClass;
import ceb.chart.RadarChartClass;
import ceb.chart.TextChartClass;
import ceb.manager.MetricsManager;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ChartPanel extends JPanel {
	private BClass curClass;
	/**
	 * Public so ChartFrame can read the computed values when saving.
	 */
	public MetricsManager dataClass;
	private BarChartClass barChartClass;
	private RadarChartClass radarChartClass;
	private TextChartClass textChartClass;
	private JTabbedPane tabPane = new JTabbedPane();

	public ChartPanel(BClass bc, int defaultLCOM) {
		curClass = bc;
		dataClass = new MetricsManager(curClass);
		dataClass.setNLCOMType(defaultLCOM);
		dataClass.eValueMetrics();
		makeUI();
	}
	
	public void freshLCOM(int nLcom){
		// Tabs are cleared first so makeUI does not append a second set.
		tabPane.removeAll();
		dataClass.setNLCOMType(nLcom);
		dataClass.eValueMetrics();
		makeUI();
	}
	
	public void makeUI() {
		//bar chart : create and add
		barChartClass = new BarChartClass(dataClass);
		JPanel barPanel = barChartClass.getChartPanel();
		tabPane.addTab("BarChart", barPanel);

		//radar chart : create and add
		radarChartClass = new RadarChartClass(dataClass);
		JPanel radarPanel = radarChartClass.getChartPanel();
		tabPane.addTab("RadarChart", radarPanel);

		//text chart : create and add
		textChartClass = new TextChartClass(dataClass);
		JPanel textPanel = textChartClass.getChartPanel();
		tabPane.addTab("TextChart", textPanel);

		tabPane.setTabPlacement(JTabbedPane.BOTTOM);
		// Re-adding the same tabbed pane on refresh moves it rather than duplicating it, since a
		// component has only one parent.
		add(tabPane);
	}
}
