/*
 * Reads an aggregation field reference from a StAX stream. The package-private constructor takes
 * Name and Type from the current element's attributes, then consumes events up to the closing
 * Aggregations element in the data-services namespace. The public no-argument constructor leaves
 * name null and type at NONE.
 */
package com.syterel.share;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class FieldReferenceAggregation {

	private String name;
	private FieldAggregation type = FieldAggregation.NONE;

	public FieldReferenceAggregation() {

	}

	FieldReferenceAggregation(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		parse(xmlStreamReader);
	}

	/**
	 * The reader must be on a start element for getAttributeValue to work. On return it rests on
	 * the first Aggregations end tag, or at the end of the stream.
	 */
	private void parse(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		name = xmlStreamReader.getAttributeValue(null, "Name");

		String typeAttribute = xmlStreamReader.getAttributeValue(null, "Type");

		// An absent or empty Type attribute keeps the NONE default.
		if (typeAttribute != null && typeAttribute.length() > 0) {
			type = Constants.getFieldAggregation(typeAttribute);
		}

		while (xmlStreamReader.hasNext()) {
			if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Aggregations") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			xmlStreamReader.next();
		}
	}
	
	public String getName() {
		return name;
	}
	
	public FieldAggregation getType() {
		return type;
	}
}
