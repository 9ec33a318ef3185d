package com.syterel.share.caml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Represents a NotIncludes test of a field reference against a value, parsed from an XML stream
 * and written back as NotIncludes markup.
 */
public class NotIncludes extends LogicalTest {

	public NotIncludes() {}

	/**
	 * Loops until the NotIncludes end element in the tested namespace; each FieldRef or Value
	 * start element is parsed by its own constructor from the current reader position, the last
	 * one kept, and the reader remains on the end element.
	 */
	NotIncludes(XMLStreamReader reader) throws XMLStreamException {
		while (reader.hasNext()) {
			if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("FieldRef") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				fieldRef = new FieldReferenceQueryTest(reader);
			} else if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("Value") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				value = new FieldValue(reader);
			}

			if (reader.isEndElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("NotIncludes") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			reader.next();
		}
	}

	public String toString() {
		String s = "<NotIncludes>";

		if (fieldRef != null) {
			s += fieldRef.toString();
		}

		if (value != null) {
			s += value.toString();
		}

		s += "</NotIncludes>";

		return s;
	}

}
