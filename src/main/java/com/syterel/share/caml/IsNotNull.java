/*
 * Reads and writes a CAML IsNotNull test whose only operand is a field name, kept as a string in
 * the inherited fieldRef.
 */
package com.syterel.share.caml;

import com.syterel.share.Util;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class IsNotNull extends LogicalNull {

	/**
	 * Initializes a new instance of the IsNotNull class.
	 */
	public IsNotNull() {
		
	}
	
	IsNotNull(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		
		while (xmlStreamReader.hasNext()) {
            if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FieldRef") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {            	
            	// Only the Name attribute is kept, so ID and any other attributes on the FieldRef
            	// are dropped. A FieldRef without a Name sets fieldRef to null.
            	fieldRef = xmlStreamReader.getAttributeValue(null, "Name");
            }
            
            if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("IsNotNull") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                break;
            }
            xmlStreamReader.next();
        }
	}
	
	public String toString() {
		// For fieldRef Title the result is <IsNotNull><FieldRef Name="Title"/></IsNotNull>, and a
		// null name gives an empty IsNotNull element.
		String xml = "<IsNotNull>";
		
		if(fieldRef != null) {
			xml += "<FieldRef Name=\"" + Util.encodeXml(fieldRef) + "\"/>";
		}
		
		xml += "</IsNotNull>";
		
		return xml;
	}
}
