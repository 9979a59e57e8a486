/*
 * Base for each metric: a constructor stores the BlueJ class and, where given, the parsed class,
 * then runs the subclass's eValueMetrics right away and caches the result, which getMetrics
 * returns without recomputing.
 */
package ceb.metrics;

import bluej.extensions.BClass;

import ceb.parser.ParsedClass;

import javax.swing.JOptionPane;

/**
 * 这个类是所有度量类的基类...............
 */
public abstract class BasicMetrics {


	// 度量值
	protected int nMetrics = 0; 
	// 当前类在BlueJ中的图表
    public BClass bcCurrent = null; 
    
    public ParsedClass parsedClass = null;
    /** 
    * function : 构造函数带入BClass
    * param    : fbcCurrent - 当前类
     */
    public BasicMetrics(BClass fbcCurrent){
    	 bcCurrent = fbcCurrent;
         nMetrics = eValueMetrics();
    }
       
    public BasicMetrics(BClass fbcCurrent, ParsedClass fparsedClass){
    	parsedClass = fparsedClass;
		if(parsedClass==null)	{
			JOptionPane.showMessageDialog(null, "BasicMetrics: fparsedClass is null");
		}
   	 // bcCurrent and parsedClass are assigned before the next line because eValueMetrics runs
   	 // here, before any subclass field initializer has run.
   	 bcCurrent = fbcCurrent;
        nMetrics = eValueMetrics();        
   }
       /** 
       * function : 计算度量值的函数
       * return   : 此类的度量值
        */
       public abstract int eValueMetrics();
       
       /** 
       * function : 统计度量值的函数
       * return   : 此类的度量值
        */       
       public int getMetrics(){
               return nMetrics;
       }
}
