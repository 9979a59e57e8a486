package ceb.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JPanel;

import org.jfree.data.PieDataset;

/**
 * to generate a hexagon graph to display current class
 */
public class RadarChartPanel extends JPanel {

    private PieDataset dataset;// values of the regions

    private int nItemCount;// the Count of region

    private Color[] arrLabelColor;// label color of each region

    private int[] x;// six x coordinates

    private int[] y;// six y coordinates

    private Vector vCoordX;

    private Vector vCoordY;

    private int[] arrPolygonX;

    private int[] arrPolygonY;

    private int nCenterX; // x center coordinate

    private int nCenterY; // y center coordinate

    /**
     * Never reset, so it holds the largest value seen over all repaints; with an unchanged dataset
     * that equals the current maximum.
     */
    private double dMaxData = 0; // maximum actual value among the six regions

    // getting data

    public RadarChartPanel(PieDataset data, Color[] arrLabelColor) {
        this.dataset = data;
        nItemCount = dataset.getItemCount();
        this.arrLabelColor = arrLabelColor;
    }

    // first calculate each x, y coordinates
    private void calCoord() {
        // Coordinates are recomputed on each paint, so the chart follows the panel's current size.

        vCoordX = new Vector();
        vCoordY = new Vector();

        double dDistanceX = 0.0;

        double dDistanceY = 0.0;

        double dLength = 0;

        nCenterX = getWidth() / 2;

        nCenterY = getHeight() / 2;

        x = new int[nItemCount];

        y = new int[nItemCount];

        arrPolygonX = new int[nItemCount];

        arrPolygonY = new int[nItemCount];

        // The radius is half the shorter side less 15 pixels kept for labels: a 300 by 200 panel
        // gives centre (150, 100) and radius 85.
        if (getWidth() < getHeight()) {
            dLength = getWidth() / 2 - 15;
        } else {
            dLength = getHeight() / 2 - 15;
        }

        // to find out actual maximum value dMaxData
        for (int i = 0; i < nItemCount; i++) {
            if (dMaxData < dataset.getValue(i).doubleValue()) {
                dMaxData = dataset.getValue(i).doubleValue();
            }
        }
        // Item i-1 lies at 90 degrees minus i steps of a full turn divided by the item count,
        // going clockwise on screen. With six items, item 0 sits at 30 degrees (upper right) and
        // the last item at the top. Offsets are truncated to whole pixels, and y is subtracted
        // because screen y grows downward. Radius 85 at 30 degrees gives offsets 73 and 42, so the
        // vertex is (223, 58).
        for (int i = 1; i <= nItemCount; i++) {
            double dItemWidth = 2 * Math.PI / nItemCount;
            dDistanceX = (int) (dLength * Math.cos(Math.PI / 2 - i * dItemWidth));
            dDistanceY = (int) (dLength * Math.sin(Math.PI / 2 - i * dItemWidth));
            // calculate x coordinates of each region
            x[i - 1] = nCenterX + (int) dDistanceX; // new six x coordinate numbers
            y[i - 1] = nCenterY - (int) dDistanceY; // new six y coordinate numbers
            vCoordX.add(i - 1, new Double(dDistanceX));
            vCoordY.add(i - 1, new Double(dDistanceY));

            // Each data point is scaled along its axis by value / dMaxData, so the largest metric
            // touches the outer ring: a value of 6 with a maximum of 12 lies halfway out.
            arrPolygonX[i - 1] = (int) (nCenterX + (dMaxData == 0 ? 0 : dDistanceX / dMaxData) * dataset.getValue(i - 1).doubleValue()); // calculate x coordinate
            arrPolygonY[i - 1] = (int) (nCenterY - (dMaxData == 0 ? 0 : dDistanceY / dMaxData) * dataset.getValue(i - 1).doubleValue()); // calculate y coordinate
        }
    }

    /**
     * paint the polygon
     * @param g graphics context
     */

    public void paint(Graphics g) {
        super.paint(g);
        // draw the actual hexagon
        calCoord();
        setBackground(new Color(255, 255, 255));

        g.setColor(Color.BLUE);

        // The data polygon is filled first so that the outline, spokes and grid are drawn on top
        // of it.
        g.fillPolygon(arrPolygonX, arrPolygonY, nItemCount);

        Color chartColor = new Color(0, 0, 0);
        g.setColor(chartColor);
        g.drawPolygon(arrPolygonX, arrPolygonY, nItemCount);
        // draw 6 lines from center to each region vertex
        for (int i = 0; i < nItemCount; i++) {
            chartColor = new Color(0, 0, 0);
            g.setColor(chartColor);
            g.drawLine(nCenterX, nCenterY, x[i], y[i]);
        }

        for (int j = 0; j < nItemCount; j++) {
            int nNextJ;
            if (j + 1 == nItemCount) {
                nNextJ = 0;
            } else {
                nNextJ = j + 1;
            }
            // Six rings at 100, 80, 60, 40, 20 and 0 percent of each axis. Each segment joins axis
            // j to the next one, wrapping from the last axis back to 0.
            for (int i = 0; i <= 5; i++) {
                double x1 = nCenterX + (((Double) vCoordX.get(j)).doubleValue() - ((Double) vCoordX.get(j)).doubleValue() / 100 * (i * 20));
                double y1 = nCenterY - (((Double) vCoordY.get(j)).doubleValue() - ((Double) vCoordY.get(j)).doubleValue() / 100 * (i * 20));
                double x2 = nCenterX + (((Double) vCoordX.get(nNextJ)).doubleValue() - ((Double) vCoordX.get(nNextJ)).doubleValue() / 100
                        * (i * 20));
                double y2 = nCenterY - (((Double) vCoordY.get(nNextJ)).doubleValue() - ((Double) vCoordY.get(nNextJ)).doubleValue() / 100
                        * (i * 20));
                chartColor = new Color(64, 128, 128);
                g.setColor(chartColor);
                g.drawLine((int) x1, (int) y1, (int) x2, (int) y2);

                // arrLabelColor needs at least nItemCount entries, indexed in dataset order.
                g.setColor(arrLabelColor[j]);

                // Labels go only at the outer ring. On the left half a label is shifted left by
                // its width plus 5 pixels; on the lower half it is drawn below the vertex,
                // otherwise above it.
                if (i == 0) {
                    String elementtext = new StringBuffer(String.valueOf(dataset.getKey(j).toString())).append("(").append(
                        dataset.getValue(j).intValue()).append(")").toString();
                    int nFontWidth = g.getFontMetrics().stringWidth(elementtext) + 5;
                    if (x1 < nCenterX) {
                        if (y1 > nCenterY) {
                            g.drawString(elementtext, (int) x1 - nFontWidth, (int) y1 + 10);
                        } else {
                            g.drawString(elementtext, (int) x1 - nFontWidth, (int) y1 - 5);
                        }
                    } else {
                        if (y1 > nCenterY) {
                            g.drawString(elementtext, (int) x1, (int) y1 + 10);
                        } else {
                            g.drawString(elementtext, (int) x1, (int) y1 - 5);
                        }
                    }
                }
            }
        }
    }
}
