package com.syterel.share.caml;

import com.syterel.share.Util;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The Value element of a comparison test, such as <Value Type="Text">Report</Value>.
 */
public class FieldValue {

	private String type;
	private String value;

	public FieldValue(String type, String value) {
		this.type = type;
		this.value = value;
	}

	/**
	 * Must start on the Value start tag. getElementText leaves the reader on the Value end tag.
	 */
	FieldValue(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		type = xmlStreamReader.getAttributeValue(null, "Type");
		value = xmlStreamReader.getElementText();
	}

	public String toString() {
		String xml = "<Value";

		if (type != null && type.length() > 0) {
			xml += " Type=\"" + Util.encodeXml(type) + "\"";
		}

		xml += ">";

		if (value != null) {
			xml += value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		}

		return xml + "</Value>";
	}
}
