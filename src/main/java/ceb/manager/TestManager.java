package ceb.manager;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;

import ceb.test.SimpleMetricsTest;
import ceb.test.TestRunner;

import javax.swing.JOptionPane;

import junit.framework.TestResult;

/**
 * TestManager initializes SimpleMetricsTest 
 * and runs it for each class of the package.
 * <p>
 */
public class TestManager {
	
	/**
	 * The package whose classes are tested
	 */
	BPackage curPackage;
	
	/**
	 * Ctor for TestManager
	 * @param fPackage The package whose classes are tested
	 */
	public TestManager(BPackage fPackage) {
		curPackage = fPackage;
	}

	/**
	 * Return the number of tests.
	 * @return The number of test cases multiplied by the number of classes
	 */
	public int getTestCount() {
		int nClassCount = 0;
		SimpleMetricsTest test = new SimpleMetricsTest();
		
		try{
			nClassCount = curPackage.getClasses().length;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, new StringBuffer().append("TestManager:getTestCount() ").append(e.getMessage()).toString());
		}

		// This is the case count of one SimpleMetricsTest times the class count. It is 0 when the
		// class list cannot be read.
		return test.countTestCases()*nClassCount;
	}

	/**
	 * Start tests
	 * @param tListener Listener notified of test progress
	 * @return false if a test produced an error or failure or the tests could not run, true otherwise
	 */
	public boolean testStart(TestRunner tListener) {
		try{
		
			SimpleMetricsTest test = new SimpleMetricsTest();
			TestResult testResult = new TestResult();
			// One TestResult is shared by all classes, so its counts accumulate. The check below
			// therefore stops at the first class with an error or failure.
			testResult.addListener(tListener);
			
			// Waits for compilation to finish before any class is tested.
			curPackage.compile(true);
			
			BClass[] arrBClass = curPackage.getClasses();
			for(int i=0;i<arrBClass.length;i++) {
				test.setBClass(arrBClass[i]);
				tListener.setClass(arrBClass[i]);
				// The name selects the test method JUnit runs. The one test instance is reused for
				// each class.
				test.setName("testEValueMetrics");
				test.run(testResult);
				if(testResult.errorCount() > 0 || testResult.failureCount() > 0) return false;
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, new StringBuffer().append("TestManager:testStart() ").append(e.getMessage()).toString());
			return false;
		}
		return true;
	}
}
