/*
 * Represents the Contains CAML comparison. A parsing constructor fills the inherited fieldRef and
 * value from a StAX stream, and toString turns them back into a Contains element.
 */
package com.syterel.share.caml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class Contains extends LogicalTest {

	/**
	 * Initializes a new instance of the Contains class.
	 */
	public Contains() {
		
	}
	
	Contains(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		
		// Scans from the current event and skips children in other namespaces or with other names.
		// If the stream ends before the closing tag, the loop stops with whatever it has read.
		while (xmlStreamReader.hasNext()) {
            if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FieldRef") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {            	
            	fieldRef = new FieldReferenceQueryTest(xmlStreamReader);
            	
            } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Value") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {            	
            	value = new FieldValue(xmlStreamReader);
            }
            
            // Stopping here without calling next leaves the end tag as the current event for the
            // enclosing parser.
            if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Contains") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                break;
            }
            xmlStreamReader.next();
        }
	}
	
	public String toString() {
		// The output carries no namespace, and an instance with both fields empty gives
		// <Contains></Contains>.
		String xml = "<Contains>";
		
		if(fieldRef != null) {
			xml += fieldRef.toString();
		}
		
		if(value != null) {
			xml += value.toString();
		}
		
		xml += "</Contains>";
		
		return xml;
	}
}
