/*
 * Holds what the parser found inside one method: its cyclomatic count, declared locals, outside
 * attributes and class attributes used, and methods called. ParsedClass creates one per method and
 * routes names here while that method is open, and the metric classes read the sets afterwards.
 */
package ceb.parser;

import java.util.HashSet;
import java.util.Iterator;

/** ParsedMethod
  * ...
  */  
public class ParsedMethod {
	
	/**
	 * Starts at 1 for a body with no branches; each addCyclomaticCount adds one.
	 */
	public int nCyclomaticCount = 1;
	private HashSet setLocalAttr = new HashSet();
	private HashSet setUseAttr = new HashSet();
	private HashSet setUseMethod = new HashSet();
	
	private HashSet setUseClassAttr =new HashSet();
	private String strMethodName;
	public ParsedMethod(String strName){
		strMethodName =strName;
	}
	public void addUseMethod(String strName){
		setUseMethod.add(strName);
	}
	
	public void addUseAttr(String strName){
		// 局部变量不算作使用的外部属性
		if(setLocalAttr.contains(strName))
			return;
		// A name is excluded only if declareAttr added it before this use, so the order of
		// declaration and use matters.
		setUseAttr.add(strName);
	}
	public void addUseClassAttr(String strName){
		setUseClassAttr.add(strName);
	}
	public void declareAttr(String strName){
		setLocalAttr.add(strName);
	}
	public void addCyclomaticCount(){
		nCyclomaticCount++;
	}
    public String toString(){
        StringBuffer strbuf=new StringBuffer();
        strbuf.append("Method : "+strMethodName+"\n");
        strbuf.append("Cyclomatic number : "+nCyclomaticCount+"\n");
        Iterator it=setLocalAttr.iterator();
        while(it.hasNext()){
        	strbuf.append("Local Attr : "+it.next()+"\n");
        }
        it=setUseAttr.iterator();
        while(it.hasNext()){
        	strbuf.append("Used Attr : "+it.next()+"\n");
        }
        it=setUseMethod.iterator();
        while(it.hasNext()){
        	strbuf.append("Used Method : "+it.next()+"\n");
        }
        strbuf.append("\n\n");
        return strbuf.toString();
    }
    public HashSet getSetUseAttr()
    {
    	// Returns the live set, not a copy; the metric classes only read it or addAll from it.
    	return setUseAttr;
      	
    }

    public HashSet getSetUseClassAttr()
    {
    	return setUseClassAttr;
    }

    public HashSet getSetUseMethod()
    {
    	return setUseMethod;
    }
    public String getName()
    {
    	return strMethodName;
    }
	/** 循环复杂度, WMC 要用到
	  *@return cyclomatic number
	  */
    public int getNCyclomaticCount()
    {
    	return nCyclomaticCount;
    }
}
