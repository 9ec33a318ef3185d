/*
 * Models a Membership test with an optional Type, a numeric ID and a field name, parsed from an
 * XML stream and written back as Membership markup. Integer.MIN_VALUE in id marks an ID that was
 * never set, so toString leaves that attribute out.
 */
package com.syterel.share.caml;

import com.syterel.share.Util;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class Membership implements ILogicalOperator {

	private String type;
	private int id = Integer.MIN_VALUE;
	private String fieldRef;
	
	public Membership() {}
	
	Membership(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		readElement(xmlStreamReader);
	}
	
	/**
	 * Attributes are read before the loop, so the reader must start on the Membership start
	 * element; an ID that is not a decimal integer makes Integer.parseInt throw
	 * NumberFormatException, while a missing or empty ID keeps the sentinel.
	 */
	private void readElement(XMLStreamReader xmlStreamReader) throws XMLStreamException {		
		this.type = xmlStreamReader.getAttributeValue(null, "Type");
		
		String value = xmlStreamReader.getAttributeValue(null, "ID");

		if(value != null && value.length() > 0) { 
			id = Integer.parseInt(value); 
		}

		while (xmlStreamReader.hasNext()) {
			if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FieldRef") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				this.fieldRef = xmlStreamReader.getAttributeValue(null, "Name");
			}

			// Stopping here without calling next leaves the reader on the Membership end element
			// for the caller.
			if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Membership") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}

			xmlStreamReader.next();
		}
	}

	public String toString() {
		String attributes = "";
		
		if(type != null && type.length() > 0) {
			attributes += " Type=" + "\"" + Util.encodeXml(this.type) + "\"";
		}
		
		// For example id 7 adds ID="7", while the default Integer.MIN_VALUE adds nothing.
		if(id > Integer.MIN_VALUE) {
			attributes += " ID=" + "\"" + id + "\"";
		}
		
		String result = "<Membership" + attributes + ">";
		
		if(fieldRef != null) {
			result += fieldRef.toString();
		}
		
		result += "</Membership>";
		
		return result;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFieldRef() {
		return fieldRef;
	}

	public void setFieldRef(String fieldRef) {
		this.fieldRef = fieldRef;
	}
}
