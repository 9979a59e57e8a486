/*
 * Builds a Swing panel that shows six class metrics, read from a MetricsManager, as coloured
 * right-aligned labels beside progress bars that print each raw value. The constructor stores the
 * manager in the inherited classData, fills the text fields with setData, then lays out
 * textChartPanel with init. getChartPanel wraps that panel with the inherited description panel.
 * The manager must already hold all six metric keys, because its getMetrics unboxes the map entry
 * and a missing key throws.
 */
package ceb.chart;

import ceb.manager.MetricsManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * TextChartClass extends BasicChart.
 * The class is to generate TextChart Panel for ChartFrame
 * <p>
 */
public class TextChartClass extends BasicChart {
	// Panel to be added to ChartFrame -----------------
	private JPanel textChartPanel;
	// -------------------------------------------------
	
	// Labels of Metrics Names -------------------------
	private JLabel lbDIT  = new JLabel("DIT : ", JLabel.RIGHT);
	private JLabel lbNOC  = new JLabel("NOC : ", JLabel.RIGHT);
	private JLabel lbWMC  = new JLabel("WMC : ", JLabel.RIGHT);
	private JLabel lbRFC  = new JLabel("RFC : ", JLabel.RIGHT);	
	private JLabel lbCBO  = new JLabel("CBO : ", JLabel.RIGHT);
	private JLabel lbLCOM = new JLabel("LCOM : ", JLabel.RIGHT);
	// TextFields contains Values of Metrics -------------------
	private JTextField tfDIT  = new JTextField(5);
	private JTextField tfNOC  = new JTextField(5);
	private JTextField tfWMC  = new JTextField(5);
	private JTextField tfRFC  = new JTextField(5);
	private JTextField tfCBO  = new JTextField(5);
	private JTextField tfLCOM = new JTextField(5);
	
	// ProgressBars ---------------
	private JProgressBar progressDIT   = new JProgressBar(JProgressBar.HORIZONTAL, 0, 10);
	/**
	 * Each bar starts with a range of 0 to 10, and init widens that range when the metrics run
	 * larger.
	 */
	private JProgressBar progressNOC   = new JProgressBar(JProgressBar.HORIZONTAL, 0, 10);
	private JProgressBar progressWMC   = new JProgressBar(JProgressBar.HORIZONTAL, 0, 10);
	private JProgressBar progressRFC   = new JProgressBar(JProgressBar.HORIZONTAL, 0, 10);
	private JProgressBar progressCBO   = new JProgressBar(JProgressBar.HORIZONTAL, 0, 10);
	private JProgressBar progressLCOM  = new JProgressBar(JProgressBar.HORIZONTAL, 0, 10);
	// ----------------------------
	
	/**
	  * Ctor for TextChartClass.
	  * 
	  * @param fclassData It must be instance of MetricsManager object. 
	  */	
	public TextChartClass(MetricsManager fclassData) {
		// classData is inherited from BasicChart and must be set first, since both setData and
		// init read it.
		classData = fclassData;
		setData();
		init();
	}
	
	/**
	  * Get data of classData and set them into TextFields.
	  */	
	public void setData() {
		// String.valueOf turns the int into decimal text, so a DIT of 3 shows as "3".
		tfDIT.setText(String.valueOf(classData.getMetrics("DIT")));
		tfNOC.setText(String.valueOf(classData.getMetrics("NOC")));
		tfWMC.setText(String.valueOf(classData.getMetrics("WMC")));
		tfRFC.setText(String.valueOf(classData.getMetrics("RFC")));
		tfCBO.setText(String.valueOf(classData.getMetrics("CBO")));	
		tfLCOM.setText(String.valueOf(classData.getMetrics("LCOM")));
	}
		
	/**
	  * Arrange component such as label and ProgressBar, put component into panel.  
	  */	
	public void init() {

		// Every bar gets the same maximum so bar lengths stay comparable: if the inherited
		// getMetricsMaxValue returns 25, an RFC of 25 fills its bar and a DIT of 5 fills a fifth.
		// At 10 or less, the bars keep their initial 0 to 10 range.
		if ( getMetricsMaxValue() > 10 ) { // Change MaximumProgressValue
			progressDIT.setMaximum(getMetricsMaxValue()); 
			progressWMC.setMaximum(getMetricsMaxValue()); 
			progressNOC.setMaximum(getMetricsMaxValue()); 
			progressRFC.setMaximum(getMetricsMaxValue());
			progressCBO.setMaximum(getMetricsMaxValue());
			progressLCOM.setMaximum(getMetricsMaxValue());					
		}
				
		textChartPanel = new JPanel(new BorderLayout());
		// getClassName returns an empty string when the name cannot be read, so the title may be
		// just "Class Name : ".
		textChartPanel.setBorder(new TitledBorder(new StringBuffer().append("Class Name : ").append(classData.getClassName()).toString()));

		JLabel textChartName = new JLabel("TextChart", JLabel.CENTER);
			
		textChartName.setFont(new Font("SansSerif", Font.BOLD, 18)); // Set font style and size
			
		textChartPanel.add("North", textChartName);
			
		// Panel of Labels of Metrics
		JPanel p2 = new JPanel(new GridLayout(6, 1));
		// Labels go in the order NOC, DIT, LCOM, WMC, RFC, CBO, which matches the order of the bar
		// rows below. Both grids have six rows, so changing one order without the other puts
		// labels beside the wrong bars.
		p2.add(lbNOC);
		lbNOC.setForeground(getColorNOC());
		p2.add(lbDIT);
		lbDIT.setForeground(getColorDIT());     
		p2.add(lbLCOM);
		lbLCOM.setForeground(getColorLCOM());		
		p2.add(lbWMC);
		lbWMC.setForeground(getColorWMC());		
		p2.add(lbRFC);
		lbRFC.setForeground(getColorRFC());		
		p2.add(lbCBO);
		lbCBO.setForeground(getColorCBO());
		textChartPanel.add("West", p2);
			
		// Panel of ProgressBars
		JPanel p = new JPanel(new GridLayout(6, 1));
		JPanel nocPanel = new JPanel(new FlowLayout(FlowLayout.LEFT)); 
		// The custom string replaces the default percentage text so the bar shows the raw metric,
		// and setStringPainted is needed for any text to appear.
		progressNOC.setString(String.valueOf(classData.getMetrics("NOC")));
		progressNOC.setStringPainted(true);
		// The bar's range model clamps the value to the range, so a negative value shows as an
		// empty bar.
		progressNOC.setValue(classData.getMetrics("NOC"));
		// FlowLayout honours the preferred size, so every bar is drawn 300 by 20 regardless of the
		// window width.
		progressNOC.setPreferredSize(new Dimension(300, 20));
		nocPanel.add(progressNOC); 
		p.add(nocPanel);
			
		JPanel ditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT)); 
		progressDIT.setString(String.valueOf(classData.getMetrics("DIT")));
		progressDIT.setStringPainted(true);
 		progressDIT.setValue(classData.getMetrics("DIT"));
		progressDIT.setPreferredSize(new Dimension(300, 20));
		ditPanel.add(progressDIT);
		p.add(ditPanel);
			
		JPanel lcomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		progressLCOM.setString(String.valueOf(classData.getMetrics("LCOM")));
		progressLCOM.setStringPainted(true);
 		progressLCOM.setValue(classData.getMetrics("LCOM"));
		progressLCOM.setPreferredSize(new Dimension(300, 20));
		lcomPanel.add(progressLCOM);
		p.add(lcomPanel);
			
		JPanel wmcPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		progressWMC.setString(String.valueOf(classData.getMetrics("WMC")));
		progressWMC.setStringPainted(true);
 		progressWMC.setValue(classData.getMetrics("WMC"));
		progressWMC.setPreferredSize(new Dimension(300, 20));
		wmcPanel.add(progressWMC);
		p.add(wmcPanel); 
		// p is placed before the RFC and CBO rows are added, which still works because those rows
		// go into the same container object.
		textChartPanel.add("Center", p);
			
		JPanel rfcPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		progressRFC.setString(String.valueOf(classData.getMetrics("RFC")));
		progressRFC.setStringPainted(true);
 		progressRFC.setValue(classData.getMetrics("RFC"));
		progressRFC.setPreferredSize(new Dimension(300, 20));
		rfcPanel.add(progressRFC);
		p.add(rfcPanel); 
			
		JPanel cboPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		progressCBO.setString(String.valueOf(classData.getMetrics("CBO")));
		progressCBO.setStringPainted(true);
 		progressCBO.setValue(classData.getMetrics("CBO"));
		progressCBO.setPreferredSize(new Dimension(300, 20));
		cboPanel.add(progressCBO);	
		p.add(cboPanel);
    }
         
	/**
	  * Get JPanel of TextChartClass. 
	  * 
	  * @return JPanel contains chartPanel and this chart's 
	  *	description.
	  */	     
    public JPanel getChartPanel() {
    	// A new wrapper is built on each call. Adding textChartPanel to it removes the panel from
    	// any earlier wrapper, since a Swing component has only one parent.
    	JPanel panel = new JPanel(new BorderLayout());
    	panel.add("Center", textChartPanel);
    	panel.add("South", super.getDescriptionWordPanel());
    	return panel;
    }       
}
