/*
 * Computes the response set size as the number of method names supplied for the class plus the
 * distinct outside methods that its parsed methods call.
 */
package ceb.metrics;

import bluej.extensions.BClass;

import ceb.parser.ParsedClass;
import ceb.parser.ParsedMethod;

import java.util.HashSet;

import javax.swing.JOptionPane;

/**
 * 此类用来统计模型的RFC率.
 */
public class RFCMetrics extends BasicMetrics{
/** 
* function : 构造函数带入BClass
* param    : fbcCurrent - 当前BlueJ的类(BClass)
 */
	public RFCMetrics(BClass fbcCurrent, ParsedClass fparsedClass){
		 super(fbcCurrent, fparsedClass);
	}
	/**
	 * 统计RFC的工法..............
	 * @return An integer which means the RFC metrics.
	 */
        public int eValueMetrics(){
		int nMetrics = 0;
		HashSet setAllMethod = null;
		HashSet setTmpMethod = new HashSet();
	
		try{
			setAllMethod = parsedClass.getSetMethods();
			nMetrics += setAllMethod.size();
		
			ParsedMethod[] arrMethods = parsedClass.getParsedMethods();
			for(int i=0; i<arrMethods.length; i++){
				// ParsedClass.useMethod records only names absent from the class's method set, so
				// no name is counted twice; for example, 3 own methods and 2 distinct outside
				// calls give 5.
				setTmpMethod.addAll(arrMethods[i].getSetUseMethod());
			}
			nMetrics += setTmpMethod.size();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "RFCMetrics:eValueMetrics "+ex.toString()+" "+ex.getMessage());
		
		}
		return nMetrics;
	}

        
}
