package ceb.manager;

import bluej.extensions.BClass;

import ceb.metrics.CBOMetrics;
import ceb.metrics.DITMetrics;
import ceb.metrics.LCOMMetrics;
import ceb.metrics.NOCMetrics;
import ceb.metrics.RFCMetrics;
import ceb.metrics.WMCMetrics;

import java.util.HashMap;

import javax.swing.JOptionPane;

/**
 * MetricsManager class manages the object of BClass. 
 * It contains the pair coupling metrics name and coupled metrics value by HashMap.
 * <p>
 */
public class MetricsManager {

	private BClass bcCurrent = null;
	/**
	 * Maps each of the six metric names to an Integer. It stays empty until eValueMetrics runs.
	 */
	private HashMap mapMetrics = null;        
	private int nLCOMType;
	/**
	  * Ctor for MetricsManager.
	  * 
	  * @param fbcCurrent It is a coupling to BClass object. 
	  */
	public MetricsManager(BClass fbcCurrent) {
		bcCurrent = fbcCurrent;

		mapMetrics = new HashMap();
		// LCOM type 1 is the default. It is read only when eValueMetrics builds LCOMMetrics.
		nLCOMType = LCOMMetrics.USE_LCOM1; 
	}
	
	/**
	  * Get to each metrics class for getting the specific metrics value.
	  * 
	  * Put this value to mapMetrics object.
	  */
	public void eValueMetrics() {
		// After the clear, a run that throws part way leaves only the metrics computed before the
		// failure.
		mapMetrics.clear();

		DITMetrics ditMetrics = new DITMetrics(bcCurrent);
		NOCMetrics nocMetrics = new NOCMetrics(bcCurrent);
		mapMetrics.put("DIT", new Integer(ditMetrics.getMetrics()));
		mapMetrics.put("NOC", new Integer(nocMetrics.getMetrics()));
		
		// One parse of the source is shared by the four metrics below that need it. DIT and NOC
		// above need only the BClass.
		ParseManager pmManager = new ParseManager(bcCurrent);
		if(pmManager.getParsedClass() == null) JOptionPane.showMessageDialog(null, "MetricsManager:eValueMetrics parsedClass is null");
		WMCMetrics wmcMetrics = new WMCMetrics(bcCurrent, pmManager.getParsedClass());

		RFCMetrics rfcMetrics = new RFCMetrics(bcCurrent, pmManager.getParsedClass());
		CBOMetrics cboMetrics = new CBOMetrics(bcCurrent, pmManager.getParsedClass());
		LCOMMetrics lcomMetrics = new LCOMMetrics(bcCurrent, pmManager.getParsedClass(), nLCOMType);
		mapMetrics.put("WMC", new Integer(wmcMetrics.getMetrics()));
		mapMetrics.put("RFC", new Integer(rfcMetrics.getMetrics()));
		mapMetrics.put("CBO", new Integer(cboMetrics.getMetrics()));
		mapMetrics.put("LCOM", new Integer(lcomMetrics.getMetrics()));
	}
		
	/**
	  * Get the value coupled with the parameter strName.
	  *  
	  * @param strName Name of Metrics.
	  * @return The value coupled with the parameter. 
	  */
	public int getMetrics(String strName) {
		// Throws NullPointerException for a name not in the map, including any call before
		// eValueMetrics. Names are case-sensitive.
		return ((Integer)mapMetrics.get(strName)).intValue();
	}
	
	/**
	  * Get the name of this class.
	  * 
	  * @return The class name, or an empty string if it cannot be read.
	  */
	public String getClassName() {
		String strRet = "";
		try{
			strRet = bcCurrent.getJavaClass().getName();
		} catch(Exception e) {}

		return strRet;
	}

	/**
	  * Get the type of NLCOM.
	  * 
	  * @return The type of NLCOM.
	  */
	public int getNLCOMType() {
		return nLCOMType;
	}

	/**
	  * Set the type of NLCOM.
	  * 
	  * @param type The type of NLCOM.
	  */
	public void setNLCOMType(int type) {
		// The stored LCOM value changes only on the next eValueMetrics call.
		nLCOMType = type;
	}
}
