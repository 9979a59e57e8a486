package ceb;

import bluej.extensions.BClass;

// **********************************************************************
/**
 * A tree node wrapping a BlueJ class and its project name.
 
 */
// **********************************************************************
public
class TreeClass
// **********************************************************************
{
	/**
	 * Held as given to the constructor, and getObject returns this same reference.
	 */
	private BClass dataObject	= null; // tree node data object
	private String strProject 	= ""; // project name of the node
    // ------------------------------------------------------------------
    /**
     * Creates a new tree node for the given class.
     *
     * @param  mClass  	The class held by the node
     * @param  project		The project name
     */
    public TreeClass
    (BClass mClass, String project)
    // ------------------------------------------------------------------
    {
        dataObject = mClass;
        strProject = project;
    }


    // ------------------------------------------------------------------
    /**
     * Gets the TreeClass object's string representation.
     *
     * @return    The string
     */
    public String toString()
    // ------------------------------------------------------------------
    {
		// A project "demo" and class p.Foo give the label "demo: p.Foo". A null project shows as
		// "null", because String.valueOf turns a null reference into that text.
		try 
	{
		return String.valueOf(strProject) + ": " + dataObject.getJavaClass().getName();
	} catch(Exception e) {
        // Any failure while reading the class name, including a null class, yields an empty label
        // instead of an exception.
        return "";
    }
	}

    public BClass getObject()
    {
        return dataObject;
    }
}
