/*
 * Checks that a ChartPanel over the sample Rectangle, built with LCOM variant 2, shows three chart
 * tabs and LCOM 8. It also checks that freshLCOM(1) recomputes LCOM as 26 and still leaves one
 * component holding three tabs.
 */
package ceb;

import javax.swing.JTabbedPane;

import junit.framework.TestCase;

public class ChartPanelTest extends TestCase {

	public void testTabsAndFreshLCOM() throws Exception {
		ChartPanel panel = new ChartPanel(SampleProject.getClass(SampleProject.open(), "Rectangle"), 2);
		JTabbedPane tabs = (JTabbedPane) panel.getComponent(0);
		assertEquals(3, tabs.getTabCount());
		assertEquals("BarChart", tabs.getTitleAt(0));
		assertEquals("RadarChart", tabs.getTitleAt(1));
		assertEquals("TextChart", tabs.getTitleAt(2));
		assertEquals(8, panel.dataClass.getMetrics("LCOM"));

		panel.freshLCOM(1);
		assertEquals(26, panel.dataClass.getMetrics("LCOM"));
		assertEquals(3, tabs.getTabCount());
		assertEquals(1, panel.getComponentCount());
	}
}
