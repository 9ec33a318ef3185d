/*
 * Represents a Leq comparison of a field reference against a value, parsed from an XML stream and
 * written back as Leq markup.
 */
package com.syterel.share.caml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class LessThanOrEqual extends LogicalTest {

	public LessThanOrEqual() {}

	/**
	 * Advances the reader until the Leq end element in the tested namespace; FieldRef and Value
	 * start elements are parsed by their own constructors from the current position, a repeated
	 * one replaces the earlier result, and the reader stays on the end element.
	 */
	LessThanOrEqual(XMLStreamReader reader) throws XMLStreamException {
		while (reader.hasNext()) {
			if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("FieldRef") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				fieldRef = new FieldReferenceQueryTest(reader);
			} else if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("Value") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				value = new FieldValue(reader);
			}

			if (reader.isEndElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("Leq") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			reader.next();
		}
	}

	/**
	 * Parts that are still null are skipped, so an instance built with the public constructor and
	 * never filled renders as an empty Leq element pair.
	 */
	public String toString() {
		String s = "<Leq>";

		if (fieldRef != null) {
			s += fieldRef.toString();
		}

		if (value != null) {
			s += value.toString();
		}

		s += "</Leq>";

		return s;
	}

}
