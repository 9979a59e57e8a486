package ceb.metrics;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;

import ceb.SampleProject;
import ceb.manager.MetricsManager;
import ceb.manager.ParseManager;

import junit.framework.TestCase;

/**
 * The metrics of the sample project, through MetricsManager as the chart windows use it.
 */
public class MetricsTest extends TestCase {

	private MetricsManager evaluate(BPackage pkg, String className, int nLCOM) {
		MetricsManager manager = new MetricsManager(SampleProject.getClass(pkg, className));
		manager.setNLCOMType(nLCOM);
		manager.eValueMetrics();
		return manager;
	}

	/**
	 * Rectangle: 8 methods (area, perimeter and the six getters), attributes width, height and
	 * Shape's name; area and perimeter share width and height, and nothing else uses an attribute.
	 */
	public void testRectangleForEachLCOM() throws Exception {
		BPackage pkg = SampleProject.open();
		MetricsManager manager = evaluate(pkg, "Rectangle", 2);
		assertEquals(2, manager.getMetrics("DIT"));
		assertEquals(1, manager.getMetrics("NOC"));
		// 1 for area, 3 for perimeter (for, case 0), 1 for each getter.
		assertEquals(10, manager.getMetrics("WMC"));
		// Its 8 methods and Shape's getName and describe; it calls no other method.
		assertEquals(10, manager.getMetrics("RFC"));
		assertEquals(0, manager.getMetrics("CBO"));
		// 1 - 4/(8*3) = 0.83
		assertEquals(8, manager.getMetrics("LCOM"));
		// 28 pairs, 1 sharing: 27 - 1
		assertEquals(26, evaluate(pkg, "Rectangle", 1).getMetrics("LCOM"));
		// (8 - 4/3) / 7 = 0.95
		assertEquals(10, evaluate(pkg, "Rectangle", 3).getMetrics("LCOM"));
		// Without a variant, LCOM1.
		BClass rectangle = SampleProject.getClass(pkg, "Rectangle");
		assertEquals(26, new LCOMMetrics(rectangle, new ParseManager(rectangle).getParsedClass()).getMetrics());
	}

	public void testNOCAndDITOverTheHierarchy() throws Exception {
		BPackage pkg = SampleProject.open();
		// Rectangle and Circle; Square is a grandchild.
		assertEquals(2, evaluate(pkg, "Shape", 2).getMetrics("NOC"));
		assertEquals(1, evaluate(pkg, "Shape", 2).getMetrics("DIT"));
		assertEquals(3, evaluate(pkg, "Square", 2).getMetrics("DIT"));
	}
}
