/*
 * Reads a format definition from a StAX stream. Type and Value come from the current element's
 * attributes, and either is null when absent. Parsing then advances the reader to the closing
 * FormatDef element in the data-services namespace and leaves it on that end tag for the caller.
 */
package com.syterel.share;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class FormatDefinition {

	private String type;
	private String value;

	public FormatDefinition() {

	}

	FormatDefinition(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		parse(xmlStreamReader);
	}

	private void parse(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		type = xmlStreamReader.getAttributeValue(null, "Type");
		value = xmlStreamReader.getAttributeValue(null, "Value");

		// Ends at the first FormatDef end tag, or when hasNext is false.
		while (xmlStreamReader.hasNext()) {

			if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FormatDef") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			xmlStreamReader.next();
		}
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
