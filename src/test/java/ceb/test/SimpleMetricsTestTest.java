/*
 * Runs SimpleMetricsTest's testEValueMetrics on a sample class. It checks that the test passes on
 * all four unchanged classes and fails once a static metric getter returns a wrong value or is
 * renamed away.
 */
package ceb.test;

import bluej.extensions.BPackage;

import ceb.SampleProject;

import junit.framework.TestCase;
import junit.framework.TestResult;

/**
 * SimpleMetricsTest run on a sample class the way TestManager runs it.
 */
public class SimpleMetricsTestTest extends TestCase {

	private TestResult run(BPackage pkg, String className) {
		SimpleMetricsTest test = new SimpleMetricsTest();
		TestResult result = new TestResult();
		test.setBClass(SampleProject.getClass(pkg, className));
		// setName picks the test method that run invokes by reflection.
		test.setName("testEValueMetrics");
		test.run(result);
		return result;
	}

	public void testPassesOnEachSampleClass() throws Exception {
		BPackage pkg = SampleProject.open();
		String[] names = {"Circle", "Rectangle", "Shape", "Square"};
		for (int i = 0; i < names.length; i++) {
			TestResult result = run(pkg, names[i]);
			assertEquals(names[i], 1, result.runCount());
			assertTrue(names[i], result.wasSuccessful());
		}
	}

	public void testFailsOnAWrongGetter() throws Exception {
		// Turns Square's RFC value from 14 into 15.
		BPackage pkg = SampleProject.open("Square", "return 14;", "return 15;");
		assertEquals(1, run(pkg, "Square").failureCount());
	}

	public void testFailsOnAMissingGetter() throws Exception {
		// Renaming getRFC leaves Square with no getter of the expected name.
		BPackage pkg = SampleProject.open("Square", "getRFC", "getRfc");
		assertEquals(1, run(pkg, "Square").failureCount());
	}
}
