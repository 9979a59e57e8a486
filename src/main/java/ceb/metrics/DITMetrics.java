package ceb.metrics;

import bluej.extensions.BClass;

/**
 * 此类用来统计沿著系统的孩子阶层继承树的最长路径
 * DIT ( Depth of Inheritance Tree )
 */
public class DITMetrics extends BasicMetrics{
/** 
* function : 构造函数带入BClass
* param    : fbcCurrent - 当前BlueJ的类(BClass)*/

	public DITMetrics(BClass fbcCurrent){
			super(fbcCurrent);
	}

	/**
	 * 统计DIT的工法..............
	 * 从阶层如果本身阶层的顶部继承到目前的阶层
	 * 而且沿著此树路径最长的阶层数目
	 * 
	 * @return An integer which means the DIT metrics.
	 */
        public int eValueMetrics(){
		BClass bcTemp = null;
		// Starts at 1 for the class itself. For example, C extends B extends A, where A has no
		// superclass, gives 3.
		int nMetrics = 1;
		try{
			bcTemp = bcCurrent.getSuperclass();
			while(bcTemp!=null){
				nMetrics++;
				bcTemp = bcTemp.getSuperclass();
			}
		}catch(Exception ex){
		}
		return nMetrics;
	}
        
}
