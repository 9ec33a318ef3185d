/*
 * Reads a view-data field reference from a StAX stream. It stores the raw Name and Type attribute
 * strings of the current element, then skips events up to the closing ViewData element in the
 * data-services namespace.
 */
package com.syterel.share;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class FieldReferenceViewData {

	private String name;
	private String type;

	public FieldReferenceViewData() {

	}

	FieldReferenceViewData(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		parse(xmlStreamReader);
	}

	private void parse(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		name = xmlStreamReader.getAttributeValue(null, "Name");
		type = xmlStreamReader.getAttributeValue(null, "Type");

		// Stops on the first ViewData end tag, or when hasNext returns false, and leaves the
		// reader there for the caller.
		while (xmlStreamReader.hasNext()) {
			if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("ViewData") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			xmlStreamReader.next();
		}
	}
	
	public String getName() {
		return name;
	}
	
	public String getType() {
		return type;
	}
}
