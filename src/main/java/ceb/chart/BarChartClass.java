/*
 * Builds a JFreeChart vertical bar chart of six metric values read from a MetricsManager and wraps
 * it in a Swing panel with a class-name title and a colour legend. The constructor stores the
 * manager, then setData fills the dataset, then init builds the chart over it. Each metric is its
 * own series key and its own category, so the series index picks the bar colour set in createChart
 * and matches the legend colours. getChartPanel then returns a new outer panel each time it is
 * called.
 */
package ceb.chart;

import ceb.manager.MetricsManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GradientPaint;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.BarRenderer;
import org.jfree.data.CategoryDataset;
import org.jfree.data.DefaultCategoryDataset;

/**
 * Create a Static BarChart by using JFreeChart.<br>
 * This Class will use a BarChart to display each metrics of each Class
 */
public class BarChartClass extends BasicChart {

    private JFreeChart chart;

    private ChartPanel chartPanel;

    /**
     * Created when the field is initialised, before the constructor body runs, so setData can add
     * to it straight away.
     */
    private DefaultCategoryDataset dataset = new DefaultCategoryDataset();

    private JPanel descriptionPanel;

    /**
     * classData must be set first because setData and the axis bound in createChart both read it.
     */
    public BarChartClass(MetricsManager fclassData) {
        classData = fclassData;
        setData();
        init();
    }

    public void init() {
        chart = createChart(dataset);
        chartPanel = new ChartPanel(chart);
        chartPanel.setPreferredSize(new Dimension(300, 200));
    }

    public JPanel getChartPanel() {

        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(new TitledBorder(new StringBuffer("Class Name : ").append(classData.getClassName()).toString()));
        panel.add("Center", chartPanel);
        // The base class builds a new legend panel on every call, and this field is overwritten
        // with the latest one.
        descriptionPanel = super.getDescriptionWordPanel();
        panel.add("South", descriptionPanel);
        return panel;
    }

    public JFreeChart createChart(CategoryDataset dataset) {

        // The three false flags turn off the legend, tooltips and URLs; the base class's
        // description panel serves as the legend instead.
        JFreeChart chart = ChartFactory.createBarChart("BarChart", "Metrics", "Value", dataset, PlotOrientation.VERTICAL, false, false, false);

        // A throwaway legend panel is built only to read its default background, so the chart
        // blends with the surrounding Swing panels.
        chart.setBackgroundPaint(super.getDescriptionWordPanel().getBackground());
        CategoryPlot plot = chart.getCategoryPlot();
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // The bound is the largest metric plus 2, with a floor of 10. For example, a largest
        // metric of 15 gives 17, so the bound is 17. A largest metric of 5 gives 7, so the bound
        // stays 10.
        if (getMetricsMaxValue() > 10) {
            rangeAxis.setUpperBound(getMetricsMaxValue());
        } else {
            rangeAxis.setUpperBound(10);
        }
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits()); // Set the Scale of Y axis to Integer

        BarRenderer renderer = (BarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(true);
        // Start and end colours are the same, so each GradientPaint paints a solid colour.
        GradientPaint gp0 = new GradientPaint(0.0F, 0.0F, getColorNOC(), 0.0F, 0.0F, getColorNOC());
        GradientPaint gp1 = new GradientPaint(0.0F, 0.0F, getColorDIT(), 0.0F, 0.0F, getColorDIT());
        GradientPaint gp2 = new GradientPaint(0.0F, 0.0F, getColorLCOM(), 0.0F, 0.0F, getColorLCOM());
        GradientPaint gp3 = new GradientPaint(0.0F, 0.0F, getColorWMC(), 0.0F, 0.0F, getColorWMC());
        GradientPaint gp4 = new GradientPaint(0.0F, 0.0F, getColorRFC(), 0.0F, 0.0F, getColorRFC());
        GradientPaint gp5 = new GradientPaint(0.0F, 0.0F, getColorCBO(), 0.0F, 0.0F, getColorCBO());

        // Series indices follow the order in which setData first added the row keys: 0 NOC, 1 DIT,
        // 2 LCOM, 3 WMC, 4 RFC, 5 CBO.
        renderer.setSeriesPaint(0, gp0);
        renderer.setSeriesPaint(1, gp1);
        renderer.setSeriesPaint(2, gp2);
        renderer.setSeriesPaint(3, gp3);
        renderer.setSeriesPaint(4, gp4);
        renderer.setSeriesPaint(5, gp5);

        CategoryAxis domainAxis = plot.getDomainAxis();
        domainAxis.setCategoryLabelPositions(CategoryLabelPositions.STANDARD);
        // Lets a category label grow to 20 times the category width, so labels such as "LCOM(12)"
        // are not cut short under narrow bars.
        domainAxis.setMaxCategoryLabelWidthRatio(20.0f);

        return chart;
    }

    public void setData() {

        // Each category label carries its value, so an NOC value of 3 gives the label "NOC(3)".
        String domainNameNOC = new StringBuffer("NOC(").append(classData.getMetrics("NOC")).append(")").toString();
        String domainNameDIT = new StringBuffer("DIT(").append(classData.getMetrics("DIT")).append(")").toString();
        String domainNameLCOM = new StringBuffer("LCOM(").append(classData.getMetrics("LCOM")).append(")").toString();
        String domainNameWMC = new StringBuffer("WMC(").append(classData.getMetrics("WMC")).append(")").toString();
        String domainNameRFC = new StringBuffer("RFC(").append(classData.getMetrics("RFC")).append(")").toString();
        String domainNameCBO = new StringBuffer("CBO(").append(classData.getMetrics("CBO")).append(")").toString();
        // Each value gets its own series and category, so every bar stands alone in its slot and
        // takes its series colour.
        dataset.addValue(classData.getMetrics("NOC"), "1", domainNameNOC);
        dataset.addValue(classData.getMetrics("DIT"), "2", domainNameDIT);
        dataset.addValue(classData.getMetrics("LCOM"), "3", domainNameLCOM);
        dataset.addValue(classData.getMetrics("WMC"), "4", domainNameWMC);
        dataset.addValue(classData.getMetrics("RFC"), "5", domainNameRFC);
        dataset.addValue(classData.getMetrics("CBO"), "6", domainNameCBO);
    }

}
