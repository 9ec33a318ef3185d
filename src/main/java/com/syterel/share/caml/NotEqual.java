/*
 * Represents a Neq comparison between a field reference and a value, read from an XML stream and
 * rendered back as Neq markup by toString.
 */
package com.syterel.share.caml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class NotEqual extends LogicalTest {

	public NotEqual() {}

	/**
	 * Consumes the stream up to the Neq end element in the tested namespace, delegating FieldRef
	 * and Value start elements to their reader-based constructors; later occurrences overwrite
	 * earlier ones, and the reader ends on the closing element.
	 */
	NotEqual(XMLStreamReader reader) throws XMLStreamException {
		while (reader.hasNext()) {
			if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("FieldRef") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				fieldRef = new FieldReferenceQueryTest(reader);
			} else if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("Value") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				value = new FieldValue(reader);
			}

			if (reader.isEndElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("Neq") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			reader.next();
		}
	}

	public String toString() {
		String s = "<Neq>";

		if (fieldRef != null) {
			s += fieldRef.toString();
		}

		if (value != null) {
			s += value.toString();
		}
		
		s += "</Neq>";

		return s;
	}

}
