/*
 * Measures lack of cohesion in a parsed class using one of three formulas chosen by a type code;
 * the result is computed in the constructor and read through getMetrics. Each formula works from
 * the per-method sets of class attributes the parser recorded. LCOM2 and LCOM3 also use the
 * class's full attribute list, scaling their fraction by ten and rounding to an int.
 */
package ceb.metrics;

import bluej.extensions.BClass;

import ceb.parser.ParsedClass;
import ceb.parser.ParsedMethod;

import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
* 此类被用来统计类的信息组件的紧密
*/
public class LCOMMetrics extends BasicMetrics
{
	public final static int USE_LCOM1 = 1;
	public final static int USE_LCOM2 = 2;
	public final static int USE_LCOM3 = 3;
	
	/**
	 * Any value other than the three constants makes eValueMetrics return 0.
	 */
	private int nLCOMType = USE_LCOM1;	
	/**
	 * 构造函数,需要带入BClass.
	 * @param BClass - bcCurrent 当前类在BlueJ中的BClass
	 */	  
	 public LCOMMetrics(BClass fbcCurrent, ParsedClass fparsedClass){
	 		super(fbcCurrent, fparsedClass);
	 		// super ran eValueMetrics before nLCOMType was set, so it is run again with LCOM1.
	 		nMetrics = eValueMetrics();
	 }
	/**
	 * 构造函数,需要带入BClass , 度量类型.
	 * @param BClass - bcCurrent 当前类在BlueJ中的BClass
	 * @param nType - 度量类型
	 */

	public LCOMMetrics(BClass fbcCurrent, ParsedClass fparsedClass, int nType)
	{
		super(fbcCurrent, fparsedClass);
		// The type must be stored before recomputing, because the value computed inside super saw
		// the type still unset.
		nLCOMType = nType;
		nMetrics = eValueMetrics();
	}
	/**
	 * 引用不同的工法来统计对应的模型..........
	 * @return 模型值
	 */
        public int eValueMetrics(){
    		int nRet = 0;
    		switch(nLCOMType){
    		case USE_LCOM1: nRet = eValueLCOM1(); break;
    		case USE_LCOM2: nRet = eValueLCOM2(); break;
    		case USE_LCOM3: nRet = eValueLCOM3(); break;
    		}
    		return nRet;
    	}
	/**
	 * 统计LCOM1的工法...................
	 * @return 模型值
	 */
	private int eValueLCOM1()
	{
		// P counts method pairs that share no class attribute and Q counts pairs that share at
		// least one; for example, attributes {x},{x},{y} give Q=1 and P=2, so the result is 1.
		int P = 0;
		int Q = 0;
		int i = 0,j = 0;
		HashSet a = null;
		HashSet b = null;
		Iterator iter = null;
		try{
	
			ParsedMethod[] arrMethods =  parsedClass.getParsedMethods();

			for(i=0; i<arrMethods.length; i++){
			
				a = arrMethods[i].getSetUseClassAttr();
			
				for(j=i+1; j<arrMethods.length; j++){

					b = arrMethods[j].getSetUseClassAttr();       
					// 两个方法是否共用至少一个属性
					boolean bShared = false;
					iter = b.iterator();
					while(iter.hasNext())
		    			if(a.contains(iter.next())){
		    					bShared = true;
		    					Q++;
		    					break;
		    			}
					if(!bShared){
						P++; 
					}
				}
			}
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "LCOMMetrics:eValueLCOM1 "+ex.toString()+" "+ex.getMessage());
		}
		// Clamped at zero when sharing pairs outnumber the rest.
		return Q > P ? 0: P-Q;
	}
	/**
	 * 统计LCOM2的工法...................
	 * 
	 * @return 模型值
	 */
	public int eValueLCOM2()
	{        

		int nSum = 0;
		float fTemp = 0;
		int nRet = 0;

		int i = 0;

		HashSet a = null;
		
		try{

			ParsedMethod[] arrMethods = parsedClass.getParsedMethods();	        
			String[] arrAttr = parsedClass.getAttrs();
	
			// Guards the division below against zero methods or zero attributes.
			if(arrMethods.length==0 || arrAttr.length==0) return 0;
			
			for(i=0; i<arrMethods.length; i++){
				
				a = arrMethods[i].getSetUseClassAttr();
				nSum += a.size();
			}

			// For example, 2 methods, 2 attributes and 2 total uses give 1 - 2/4 = 0.5, which is
			// returned as 5.
			fTemp  = 1 - (float)nSum/(arrMethods.length*arrAttr.length);
			nRet = Math.round(fTemp*10);

		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "LCOMMetrics:eValueLCOM2 "+ex.toString()+" "+ex.getMessage());
		}
		return nRet;
	}

	
	/**
	 * 统计LCOM3的工法................... ( Henderson-Sellers ) 
	 *  LCOM3 = (m-(sum/a))/(m-1)
	 * 
	 * @return 模型值
	 */
	public int eValueLCOM3()
	{        

		int nSum = 0;
		float fTemp = 0;
		int nRet = 0;
		int i = 0;
		HashSet a = null;
		
		try{

			ParsedMethod[] arrMethods = parsedClass.getParsedMethods();	        
			String[] arrAttr = parsedClass.getAttrs();
	
			// A single method would make the divisor m-1 zero.
			if(arrMethods.length==1 || arrAttr.length==0) return 0;
			
			for(i=0; i<arrMethods.length; i++){
				
				a = arrMethods[i].getSetUseClassAttr();
				nSum += a.size();
			}

			// For example, 3 methods, 2 attributes and 3 uses give (3 - 1.5)/2 = 0.75, which is
			// rounded from 7.5 to 8.
			fTemp = arrMethods.length - (float)nSum/arrAttr.length;
			fTemp = fTemp/(arrMethods.length-1);

			nRet = Math.round(fTemp*10);

		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "LCOMMetrics:eValueLCOM3 "+ex.toString()+" "+ex.getMessage());
		}
		return nRet;
	}
}
