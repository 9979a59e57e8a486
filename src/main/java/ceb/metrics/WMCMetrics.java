package ceb.metrics;

import bluej.extensions.BClass;

import ceb.parser.ParsedClass;
import ceb.parser.ParsedMethod;

/**
 * The class Weighted Methods per Class.At first, let this metrics be the
 * sum of complexities of the methods ( as vith Chidamber & Kemmerer ) - 
 * let this complexity be the cyclomatic number. 
 */
public class WMCMetrics extends BasicMetrics{
	/**
	 * Constructor of a class not depend on any extensive class.
	 *
	 * @param fbcCurrent Current(Active) class in BlueJ
 	*/

	public WMCMetrics(BClass fbcCurrent, ParsedClass fparsedClass){
			super(fbcCurrent, fparsedClass);
	}
	/**
	 * To calculate the Weighted Methods per Class(WMC) metrics.
	 * At first, weighted complexity is the Cyclomatic Number.
	 * 
	 * @return An integer which means the WMC metrics.
	 */
        public int eValueMetrics(){
		int nMetrics = 0;
		
		try{
			ParsedMethod[] arrMethods = parsedClass.getParsedMethods();
			for(int i=0; i<arrMethods.length; i++){
				// Each method counts at least 1, so n methods without branches give n.
				nMetrics += arrMethods[i].getNCyclomaticCount();
			}

		}catch(Exception ex){
		
		}
		return nMetrics;
	}
        
}
