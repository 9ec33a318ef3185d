/*
 * Renders a ViewFields XML element holding one FieldRef per stored name, in list order, and adds
 * Properties="true" only when that flag is set.
 */
package com.syterel.share;

import java.util.ArrayList;

public class CamlViewFields 
{
	private java.util.List<String> fieldReferences = new ArrayList<String>();
	private boolean properties;

	/**
	 * Callers add names through the live list from getFieldReferences; each name goes into the
	 * Name attribute exactly as stored. An empty list gives "<ViewFields></ViewFields>".
	 */
	public String toString()
	{
		String properties = "";
		 
		if (this.properties)
		{
		    properties += " Properties=\"true\"";
		}

		String s = "<ViewFields" + properties + ">";

		for (String fieldReference : fieldReferences)
		{
			s += "<FieldRef Name=\"" + fieldReference + "\"/>";
		}

		s += "</ViewFields>";

		return s;
	}

	public java.util.List<String> getFieldReferences() 
	{
		return fieldReferences;
	}

	public boolean getProperties() 
	{
		return properties;
	}

	public void setProperties(boolean value) 
	{
		properties = value;
	}
}
