/*
 * Shows six metric values from a MetricsManager as a hexagon drawn by RadarChartPanel, under a
 * bold title and above the shared legend. setData must run before init, because init sizes the
 * label colour array from the dataset's item count. On an empty dataset, the first colour
 * assignment would go out of bounds.
 */
package ceb.chart;

import ceb.manager.MetricsManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.jfree.data.DefaultPieDataset;

/**
 * Create a Static RadarChart.<br>
 * This Class will use a RadarChart to display each metrics of each Class.<br>
 * The six metrics form the corners of an irregular hexagon.
 */
public class RadarChartClass extends BasicChart {

    /**
     * Used only as an ordered list of keys and values. Key order is insertion order and fixes each
     * hexagon vertex.
     */
    private DefaultPieDataset dataset = new DefaultPieDataset();

    private JPanel chartPanel;

    public RadarChartClass(MetricsManager fclassData) {
        classData = fclassData;
        setData();
        init();
    }

    public JPanel getChartPanel() {

        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(new TitledBorder(new StringBuffer("Class Name : ").append(classData.getClassName()).toString()));
        panel.add("Center", chartPanel);
        panel.add("South", super.getDescriptionWordPanel());
        return panel;
    }

    public void setData() {

        // Insertion order DIT, LCOM, WMC, RFC, CBO, NOC sets the vertex order. The colour slots in
        // init follow the same order.
        dataset.setValue("DIT", classData.getMetrics("DIT"));
        dataset.setValue("LCOM", classData.getMetrics("LCOM"));
        dataset.setValue("WMC", classData.getMetrics("WMC"));
        dataset.setValue("RFC", classData.getMetrics("RFC"));
        dataset.setValue("CBO", classData.getMetrics("CBO"));
        dataset.setValue("NOC", classData.getMetrics("NOC"));
    }

    public void init() {

        chartPanel = new JPanel(new BorderLayout());
        // A legend panel is built only to copy its default background.
        chartPanel.setBackground(super.getDescriptionWordPanel().getBackground());

        JLabel lblName = new JLabel("RadarChart", SwingConstants.CENTER);
        lblName.setFont(new Font("SansSerif", Font.BOLD, 18));
        chartPanel.add("North", lblName);

        // Initialize label color
        Color[] arrTxtColor = new Color[dataset.getItemCount()];
        // Slot j colours the label of dataset key j, so these six slots must follow the key order
        // used in setData.
        arrTxtColor[0] = getColorDIT();
        arrTxtColor[1] = getColorLCOM();
        arrTxtColor[2] = getColorWMC();
        arrTxtColor[3] = getColorRFC();
        arrTxtColor[4] = getColorCBO();
        arrTxtColor[5] = getColorNOC();

        RadarChartPanel radarChartPanel = new RadarChartPanel(dataset, arrTxtColor);

        chartPanel.add(radarChartPanel);

        // Same preferred size as the bar chart, so both views lay out alike.
        chartPanel.setPreferredSize(new Dimension(300, 200));
    }
}
