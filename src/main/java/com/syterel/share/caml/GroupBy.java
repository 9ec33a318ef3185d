package com.syterel.share.caml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Group-by clause holding ordered FieldRef children plus the Collapse and GroupLimit attributes.
 */
public class GroupBy {

	private List<FieldReferenceGroupBy> fieldReferences;
	private boolean collapse;
	private int groupLimit;
	
	/**
	 * Initializes a new instance of the GroupBy class.
	 */
	public GroupBy() {
		fieldReferences = new ArrayList<FieldReferenceGroupBy>();
		// -1 marks GroupLimit as unset; toString writes only values of 0 or more.
		groupLimit = -1;
	}
	
	GroupBy(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		parse(xmlStreamReader);
	}
	
	private void parse(XMLStreamReader xmlStreamReader) throws XMLStreamException {
	
		// This path does not run the public constructor, so the list and the -1 default are set
		// here.
		fieldReferences = new ArrayList<FieldReferenceGroupBy>();
		groupLimit = -1;
		
		String collapseString = xmlStreamReader.getAttributeValue(null, "Collapse");
		String groupLimitValue = xmlStreamReader.getAttributeValue(null, "GroupLimit");
		 
		if(collapseString != null && collapseString.length() > 0) {
			collapse = Boolean.parseBoolean(collapseString);
		}
		
		if(groupLimitValue != null && groupLimitValue.length() > 0) {
			// Integer.parseInt throws NumberFormatException on text such as 10a. A parsed negative
			// number is kept but never written back.
			groupLimit = Integer.parseInt(groupLimitValue);
		}
		
		while(xmlStreamReader.hasNext()) {
		
			if(xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FieldRef") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				// Each child parser consumes up to its own end tag, so the FieldRefs are kept in
				// document order.
				fieldReferences.add(new FieldReferenceGroupBy(xmlStreamReader));
			}
			
			if(xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("GroupBy") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}
						
			xmlStreamReader.next();
		}
	}
	
	public String toString() {
		
		StringBuilder builder = new StringBuilder();
		String collapseString = "";
		String groupLimitString = "";
	
		if(collapse) {
			collapseString = " Collapse=\"true\"";
		}
		
		// Collapse true with a limit of 30 gives <GroupBy Collapse="true" GroupLimit="30">, then
		// each FieldRef, then </GroupBy>.
		if(groupLimit >= 0) {
			groupLimitString += " GroupLimit=\"" + groupLimit + "\"";
		}
		
        builder.append("<GroupBy");
        builder.append(collapseString);
        builder.append(groupLimitString);
        builder.append(">");
		
        for (FieldReferenceGroupBy item : fieldReferences) {
        	builder.append(item.toString());
		}

        builder.append("</GroupBy>");
		
		return builder.toString();
	}

	/**
	 * Get the list of field references for group by clause.
	 * 
	 * @return the fieldReferences
	 */
	public List<FieldReferenceGroupBy> getFieldReferences() {
		// Returns the live list, so adding to it changes what toString writes.
		return fieldReferences;
	}

	/**
	 * Specifies whether the client application wants the items to be collapsed when grouping.
	 * 
	 * @return the collapse
	 */
	public boolean isCollapse() {
		return collapse;
	}

	/**
	 * GroupLimit must be nonnegative. Specifies the maximum number of out-of-scope groups to be returned by the protocol server in the initial response and in each subsequent response to the client application.
	 * 
	 * @return the groupLimit
	 */
	public int getGroupLimit() {
		return groupLimit;
	}
}
