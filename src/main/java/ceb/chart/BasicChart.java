/*
 * Shared base for the metric charts. It holds the MetricsManager that subclasses read, fixes one
 * colour per metric, builds the legend panel and computes the axis maximum. Subclasses set
 * classData in their constructor and then call setData and init, and getChartPanel assembles the
 * finished view. getDescriptionWordPanel reuses the same label fields on every call. Because a
 * Swing component has only one parent, those labels end up only in the most recently built panel.
 */
package ceb.chart;

import ceb.manager.MetricsManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public abstract class BasicChart {

    private JLabel labelDIT = new JLabel("DIT : Depth Inheritance Tree ");

    private JLabel labelNOC = new JLabel("NOC : Number Of Children");

    private JLabel labelWMC = new JLabel("WMC : Weighted Methods per Class");

    private JLabel labelRFC = new JLabel("RFC : Response For a Class");

    private JLabel labelCBO = new JLabel("CBO : Coupling Between Objects");

    private JLabel labelLCOM = new JLabel("LCOM : Lack of Cohesion in Methods");

    /**
     * The hint labels say which direction is good for each metric. NOC is the one reversed case:
     * lower is bad and higher is good.
     */
    private JLabel labelDIT_Sub_Left = new JLabel("Lower : Good  ", SwingConstants.LEFT);

    private JLabel labelNOC_Sub_Left = new JLabel("Lower : Bad   ", SwingConstants.LEFT);

    private JLabel labelWMC_Sub_Left = new JLabel("Lower : Good  ", SwingConstants.LEFT);

    private JLabel labelRFC_Sub_Left = new JLabel("Lower : Good  ", SwingConstants.LEFT);

    private JLabel labelCBO_Sub_Left = new JLabel("Lower : Good  ", SwingConstants.LEFT);

    private JLabel labelLCOM_Sub_Left = new JLabel("Lower : Good  ", SwingConstants.LEFT);

    private JLabel labelDIT_Sub_right = new JLabel("Higher : Bad", SwingConstants.LEFT);

    private JLabel labelNOC_Sub_right = new JLabel("Higher : Good", SwingConstants.LEFT);

    private JLabel labelWMC_Sub_right = new JLabel("Higher : Bad", SwingConstants.LEFT);

    private JLabel labelRFC_Sub_right = new JLabel("Higher : Bad", SwingConstants.LEFT);

    private JLabel labelCBO_Sub_right = new JLabel("Higher : Bad", SwingConstants.LEFT);

    private JLabel labelLCOM_Sub_right = new JLabel("Higher : Bad", SwingConstants.LEFT);

    /**
     * Set by the subclass constructor before setData or init runs. getMetricsMaxValue dereferences
     * it directly.
     */
    protected MetricsManager classData;

    public abstract JPanel getChartPanel();

    /**
     * Fills the subclass's dataset from classData. init builds the view from that data, so it
     * expects setData to have run already.
     */
    public abstract void setData();

    public abstract void init();

    public JPanel getDescriptionWordPanel() {

        // The name labels take the same colours as the chart series, so the legend doubles as a
        // colour key.
        labelDIT.setForeground(getColorDIT());
        labelNOC.setForeground(getColorNOC());
        labelWMC.setForeground(getColorWMC());
        labelRFC.setForeground(getColorRFC());
        labelCBO.setForeground(getColorCBO());
        labelLCOM.setForeground(getColorLCOM());

        JPanel descriptionPanel = new JPanel(new BorderLayout());

        descriptionPanel.setBorder(new TitledBorder("Descriptions"));

        // Rows follow the order NOC, DIT, LCOM, WMC, RFC, CBO, which matches the bar chart's
        // series order. The hint column in p1 uses the same order, so each hint sits beside its
        // metric name.
        JPanel p = new JPanel(new GridLayout(6, 1));
        p.add(labelNOC);
        p.add(labelDIT);
        p.add(labelLCOM);
        p.add(labelWMC);
        p.add(labelRFC);
        p.add(labelCBO);
        descriptionPanel.add("Center", p);

        // Negative gaps pull the six hint rows together, because each row is a FlowLayout panel
        // with its own padding.
        JPanel p1 = new JPanel(new GridLayout(6, 1, -8, -8));
        JPanel p11 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p11.add(new JLabel("("));
        p11.add(labelNOC_Sub_Left);
        p11.add(new JLabel(";"));
        p11.add(labelNOC_Sub_right);
        p11.add(new JLabel(")"));

        JPanel p12 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p12.add(new JLabel("("));
        p12.add(labelDIT_Sub_Left);
        p12.add(new JLabel(";"));
        p12.add(labelDIT_Sub_right);
        p12.add(new JLabel(")"));

        JPanel p13 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p13.add(new JLabel("("));
        p13.add(labelLCOM_Sub_Left);
        p13.add(new JLabel(";"));
        p13.add(labelLCOM_Sub_right);
        p13.add(new JLabel(")"));

        JPanel p14 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p14.add(new JLabel("("));
        p14.add(labelWMC_Sub_Left);
        p14.add(new JLabel(";"));
        p14.add(labelWMC_Sub_right);
        p14.add(new JLabel(")"));

        JPanel p15 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p15.add(new JLabel("("));
        p15.add(labelRFC_Sub_Left);
        p15.add(new JLabel(";"));
        p15.add(labelRFC_Sub_right);
        p15.add(new JLabel(")"));

        JPanel p16 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p16.add(new JLabel("("));
        p16.add(labelCBO_Sub_Left);
        p16.add(new JLabel(";"));
        p16.add(labelCBO_Sub_right);
        p16.add(new JLabel(")"));

        // Blue marks the good direction and red the bad one. This is why NOC's colours are swapped
        // compared with the other five metrics.
        labelDIT_Sub_Left.setForeground(Color.BLUE);
        labelDIT_Sub_right.setForeground(Color.red);
        labelNOC_Sub_Left.setForeground(Color.red);
        labelNOC_Sub_right.setForeground(Color.blue);
        labelWMC_Sub_Left.setForeground(Color.BLUE);
        labelWMC_Sub_right.setForeground(Color.red);
        labelRFC_Sub_Left.setForeground(Color.BLUE);
        labelRFC_Sub_right.setForeground(Color.red);
        labelCBO_Sub_Left.setForeground(Color.BLUE);
        labelCBO_Sub_right.setForeground(Color.red);
        labelLCOM_Sub_Left.setForeground(Color.BLUE);
        labelLCOM_Sub_right.setForeground(Color.red);
        p1.add(p11);
        p1.add(p12);
        p1.add(p13);
        p1.add(p14);
        p1.add(p15);
        p1.add(p16);

        // Names fill the centre and hints sit in a column on the right, one row per metric.
        descriptionPanel.add("East", p1);

        return descriptionPanel;
    }

    // get the color of DIT
    public Color getColorDIT() {

        // These getters are the single source of the metric colours for the bars, the radar labels
        // and the legend, so changing one keeps all three consistent.
        return Color.RED;
    }

    // get the color of NOC
    public Color getColorNOC() {

        return Color.BLUE;
    }

    // get the color of WMC
    public Color getColorWMC() {

        // A new Color object is returned on each call, so compare the results with equals rather
        // than ==.
        return new Color(29, 153, 167);
    }

    // get the color of RFC
    public Color getColorRFC() {

        return new Color(101, 78, 37);
    }

    // get the color of CBO
    public Color getColorCBO() {

        return new Color(48, 139, 62);
    }

    // get the color of LCOM
    public Color getColorLCOM() {

        return new Color(80, 64, 172);
    }

    // get the maximum value of the metrics
    public int getMetricsMaxValue() {

        int[] num = {classData.getMetrics("DIT"), classData.getMetrics("WMC"), classData.getMetrics("CBO"), classData.getMetrics("NOC"),
            classData.getMetrics("RFC"), classData.getMetrics("LCOM")};

        // Starting from the first element rather than zero keeps the result correct even if every
        // metric is negative.
        int maxValue = num[0];
        for (int i = 1; i < num.length; i++) {
            if (maxValue < (num[i]))

            {
                maxValue = num[i];
            }
        }
        // Adds 2 units of headroom above the tallest value. For metrics {1, 4, 9, 0, 12, 3}, the
        // maximum is 12 and the method returns 14.
        return maxValue + 2;
    }

}
