/*
 * Reads a projected field definition from a StAX stream. The Name, ShowField, Type, List and
 * FieldRef attributes of the current element are copied as raw strings, then events are consumed
 * until the closing Field element in the data-services namespace. A getter returns null for any
 * attribute that was absent, and the no-argument constructor leaves all five null.
 */
package com.syterel.share;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class ProjectedField {

	private String name;
	private String showField;
	private String type;
	private String list;
	private String fieldRef;

	public ProjectedField() {

	}

	ProjectedField(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		parse(xmlStreamReader);
	}

	private void parse(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		name = xmlStreamReader.getAttributeValue(null, "Name");
		showField = xmlStreamReader.getAttributeValue(null, "ShowField");
		type = xmlStreamReader.getAttributeValue(null, "Type");
		list = xmlStreamReader.getAttributeValue(null, "List");
		fieldRef = xmlStreamReader.getAttributeValue(null, "FieldRef");

		// A nested Field element would end this scan at its own end tag, because the first Field
		// end tag in the namespace stops the loop.
		while (xmlStreamReader.hasNext()) {
			if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Field") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			xmlStreamReader.next();
		}
	}

	public String getName() {
		return name;
	}

	public String getShowField() {
		return showField;
	}

	public String getType() {
		return type;
	}

	public String getList() {
		return list;
	}

	public String getFieldRef() {
		return fieldRef;
	}
}
