package com.syterel.share;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Keeps only the Name and Value attributes of a Filter element. Child content is skipped.
 */
public class ViewFilter {

	private String name;
	private String value;
	
	/**
	 * Initializes a new instance of the ViewFilter class.
	 */
	public ViewFilter() {
		
	}
	
	ViewFilter(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		parse(xmlStreamReader);
	}
	
	/**
	 * Must start on the Filter start tag, because the attributes are read before the reader moves.
	 * The reader is left on the Filter end tag.
	 */
	private void parse(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		
		name = xmlStreamReader.getAttributeValue(null, "Name");
		value = xmlStreamReader.getAttributeValue(null, "Value");
		
		while(xmlStreamReader.hasNext()) {
			
			if(xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Filter") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}
			
			xmlStreamReader.next();
		}
	}
	
	/**
	 * Get the name of the filter.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get the value of the filter.
	 *
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
}
