/*
 * Checks the metrics that MetricsManager computes for a BlueJ class against the expected values
 * that the class reports about itself. setBClass must run before testEValueMetrics, because the
 * test reads the class only from curClass. For each metric the test calls the class's own static,
 * no-argument getter (getRFC, getDIT, and so on) by reflection. It then compares that getter's
 * Integer result with MetricsManager.getMetrics under the matching key.
 */
package ceb.test;

import bluej.extensions.BClass;

import ceb.manager.MetricsManager;
import ceb.metrics.LCOMMetrics;

import java.lang.reflect.Method;

import junit.framework.Assert;
import junit.framework.TestCase;

public class SimpleMetricsTest extends TestCase {

	private BClass curClass = null;
	
	public void setBClass(BClass bc){
		curClass = bc;
	}
		
	
    public void testEValueMetrics() {
    	MetricsManager metricsManager = new MetricsManager(curClass);
    	// The LCOM variant is set before eValueMetrics(), which fills the values that getMetrics
    	// reads back below.
    	metricsManager.setNLCOMType(LCOMMetrics.USE_LCOM2);
    	metricsManager.eValueMetrics();
    	try {
            //Test RFC
            Method testMethod = curClass.getJavaClass().getDeclaredMethod("getRFC",null);
        	// A null receiver means the getter must be static; for an instance method invoke
        	// throws NullPointerException, which the catch below turns into a failure. The cast
        	// requires an int or Integer return type.
        	Integer metricValue = (Integer)testMethod.invoke(null,null);
    	    Assert.assertEquals("Test RFC values ",metricValue.intValue(),metricsManager.getMetrics("RFC"));

    	    //Test DIT
            testMethod = curClass.getJavaClass().getDeclaredMethod("getDIT",null);
        	metricValue = (Integer)testMethod.invoke(null,null);
            Assert.assertEquals("Test DIT values ",metricValue.intValue(),metricsManager.getMetrics("DIT"));
            //Test NOC
            testMethod = curClass.getJavaClass().getDeclaredMethod("getNOC",null);
        	metricValue = (Integer)testMethod.invoke(null,null);
            Assert.assertEquals("Test NOC values ",metricValue.intValue(),metricsManager.getMetrics("NOC"));
            //Test WMC
            testMethod = curClass.getJavaClass().getDeclaredMethod("getWMC",null);
        	metricValue = (Integer)testMethod.invoke(null,null);
            Assert.assertEquals("Test WMC values ",metricValue.intValue(),metricsManager.getMetrics("WMC"));            
            //Test CBO
            testMethod = curClass.getJavaClass().getDeclaredMethod("getCBO",null);
        	metricValue = (Integer)testMethod.invoke(null,null);
            Assert.assertEquals("Test CBO values ",metricValue.intValue(),metricsManager.getMetrics("CBO"));            
            //Test LCOM
            testMethod = curClass.getJavaClass().getDeclaredMethod("getLCOM",null);
        	metricValue = (Integer)testMethod.invoke(null, null);
            Assert.assertEquals("Test LCOM values ",metricValue.intValue(),metricsManager.getMetrics("LCOM"));            
            
			
		} catch (Exception e) {
			Assert.fail("SimpleMetricsTest:testEValueMetrics() " + e.getMessage());
		}
    }
    
    protected void setUp(){
    	
    }	
	
	
	
}
