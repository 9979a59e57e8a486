package ceb.parser;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

/** 
  *  放所有的定议在一个 class 之内。
 */
public class ParsedClass {
	
	// 正在分析的 method,
	private ParsedMethod parsingMethod = null;

	// 显示正在分析一个 method 的状态.
	private boolean bMethodState = false;

	// 所有分析过了的 methods 放在此
	private Vector vDeclaredMethods = new Vector();


	//此 class 所有的 methods, 由外部传入
	private HashSet setMethod = null;

	//此 class 所有的 attrs, 由外部传入
	private HashSet setAttr = null;
		
	/** 開始分析一個 method.
	  *@param strName Method名称
	  */
    public void startMethod(String strName){
    	bMethodState = true;
    	// Replaces any method still open, which is then dropped without being stored.
    	parsingMethod = new ParsedMethod(strName);
	}

	/** 結束分析一個 method.
	  */
    public void endMethod(){
    	// 把已经parser的 method 放到vector中.
        vDeclaredMethods.add(parsingMethod);
		// Clears the state so that calls between methods are ignored.
		bMethodState = false;
		parsingMethod = null;        		
    }
	/** 宣告一個申告。
	  *@param strName 申告名稱
	  */
    public void declareAttr(String strName){
        // Declarations outside a method body are ignored, not treated as class attributes.
        if(bMethodState) {
        	parsingMethod.declareAttr(strName);
        }
	}
	/** 找到所有的 ParsedMethod
	  *@return 此 class 的所有的方法
	  */
    public ParsedMethod[] getParsedMethods(){
    	    	// New array in the order endMethod was called.
    	    	return (ParsedMethod[]) 
    	    		vDeclaredMethods.toArray(new ParsedMethod[vDeclaredMethods.size()]);
	}
		
    public void addCyclomaticCount(){
        if(bMethodState)
   		parsingMethod.addCyclomaticCount();
	}
	/** 申告一個使用此申告。
	  *@param strName 申告名稱
	  */
    public void useMethod(String strName){
        if(bMethodState)
        	// 这个model AttributeInvocationCount 用来 CBO / RFC才有效,
        	if(!setMethod.contains(strName))
        		parsingMethod.addUseMethod(strName);
	}
	/** 申告一個使用此申告。
	  *@param strName 申告名稱
	  */
    public void useAttr(String strName){
        if(bMethodState){
		// setAttrs must be called before parsing. Names in it are class attributes; other names go
		// through the local-variable filter.
		if(setAttr.contains(strName))
			parsingMethod.addUseClassAttr(strName);
		else
	        	parsingMethod.addUseAttr(strName);
		}
	}

	/** 設定property的 key set .
	  *@param fsetAttr 所有的 Attribute keys
	  */
	public void setAttrs(HashSet fsetAttr) {
		// Keeps the caller's set itself, so later changes to it affect parsing.
		setAttr = fsetAttr;
	}

	public void setMethods(HashSet fsetMethod) {
		setMethod = fsetMethod;
	}
	/** RFC 要用到.
	  *@return 方法的interface
	  */
	public HashSet getSetMethods() {
		return setMethod;
	}

	/** LCOM 要用到.
	  *@return 此 class 的 Attribue keys
	  */
	public String[] getAttrs() {
		// Order follows HashSet iteration, not declaration order.
		return (String[]) setAttr.toArray(new String[setAttr.size()]);
		}
    public String toString(){
    	StringBuffer strbuf=new StringBuffer();
    	Enumeration e=vDeclaredMethods.elements();
    	while(e.hasMoreElements()){
		strbuf.append(((ParsedMethod)e.nextElement()).toString());
    	}
    	return strbuf.toString();
    }
	
}
