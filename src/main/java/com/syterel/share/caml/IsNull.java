/*
 * Models a null test on one field: the package-private constructor reads a FieldRef name from an
 * XML stream, and toString writes it back as an IsNull element whose Name attribute goes through
 * Util.encodeXml.
 */
package com.syterel.share.caml;

import com.syterel.share.Util;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class IsNull extends LogicalNull {

	public IsNull() {}

	/**
	 * Reads until the IsNull end element in the tested namespace and leaves the reader on it; a
	 * later FieldRef overwrites an earlier one, and with none fieldRef stays null.
	 */
	IsNull(XMLStreamReader reader) throws XMLStreamException {
		while (reader.hasNext()) {
			if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("FieldRef") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				fieldRef = reader.getAttributeValue(null, "Name");
			}

			if (reader.isEndElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("IsNull") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			reader.next();
		}
	}

	public String toString() {
		String result = "<IsNull>";

		if (fieldRef != null) {
			result += "<FieldRef Name=\"" + Util.encodeXml(fieldRef) + "\"/>";
		}

		result += "</IsNull>";

		return result;
	}

}
