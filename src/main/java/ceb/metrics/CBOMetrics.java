package ceb.metrics;

import bluej.extensions.BClass;

import ceb.parser.ParsedClass;
import ceb.parser.ParsedMethod;

import java.util.HashSet;

import javax.swing.JOptionPane;

/**
 * 此类用来统计模型的CBO率.
 */
public class CBOMetrics extends BasicMetrics{
/** 
* function : 构造函数带入BClass
* param    : fbcCurrent - 当前BlueJ的类(BClass)
 */
	public CBOMetrics(BClass fbcCurrent, ParsedClass fparsedClass){
		 super(fbcCurrent, fparsedClass);
	}
	/**
	 * 统计CBO的工法..............
	 * CBO = outMethodNumber+outAttributesNumber
	 * outMethodNumber      ==> There are the number of class which this class 
	 *                          uses via calling there methods.
	 * outAttributesNumber  ==> There are the number of class which this class 
	 *                          uses via there field variables.
	 * @return An integer which means the CBO metrics.
	 */
        public int eValueMetrics(){
		int nMetrics = 0;
		
		// Sets, so a name used by several methods counts once. For example, methods using {x, y}
		// and {y} give 2.
		HashSet setTmpMethod = new HashSet();
		HashSet setTmpAttr = new HashSet();
	
		try{
		
			ParsedMethod[] arrMethods = parsedClass.getParsedMethods();
			for(int i=0; i<arrMethods.length; i++){
				setTmpMethod.addAll(arrMethods[i].getSetUseMethod());
				setTmpAttr.addAll(arrMethods[i].getSetUseAttr());
			}
			// Method names and attribute names are counted apart, so the same name in both sets
			// counts twice.
			nMetrics = nMetrics + setTmpMethod.size();
			nMetrics = nMetrics + setTmpAttr.size();
			
			
		}catch(Exception ex){
		
			// Totals are added only after the loop, so a failure inside it returns 0.
			JOptionPane.showMessageDialog(null, "CBOMetrics:eValueMetrics "+ex.toString()+" "+ex.getMessage());
		
		}
		return nMetrics;
	}
        
}
