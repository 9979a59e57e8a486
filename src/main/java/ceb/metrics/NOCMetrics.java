package ceb.metrics;

import bluej.extensions.BClass;
import bluej.extensions.BPackage;
import bluej.extensions.BProject;

/**
 * 此类用来统计模型的NOC率.
 */
public class NOCMetrics extends BasicMetrics{

	/**
	* function : 构造函数带入BClass
	*/
		 public NOCMetrics(BClass fbcCurrent){
				 super(fbcCurrent);
		 }
		/**
		 * 统计NOC的工法..............
		 * @return An integer which means the NOC metrics.
		*/
		public int eValueMetrics(){
			int i=0,j=0;
			int nMetrics=0;
			BProject bpProject = null;
			BPackage[] arrPackage = null;
			BClass[] arrClass = null;
			BClass bcTemp = null;
			String strCurClass = null;
			try{
				//get the current project
				bpProject = bcCurrent.getPackage().getProject();
								
				//get all package in this project
				arrPackage = bpProject.getPackages();
				// Classes are matched by fully qualified name, not by BClass identity.
				strCurClass = bcCurrent.getJavaClass().getName();
				
				for(i=0;i<arrPackage.length;i++){
					//get all class in every single package
					arrClass = arrPackage[i].getClasses();
					
					for(j=0;j<arrClass.length;j++){
						// Only direct subclasses are counted; grandchildren are not.
						bcTemp = arrClass[j].getSuperclass();					
						if(bcTemp!=null){
							if(strCurClass.equals(bcTemp.getJavaClass().getName())){
								nMetrics++;
							}
						}
					}
				}
			}catch(Exception ex){
			}
			return nMetrics;
		}
	    
}
