package com.syterel.share;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The list item that holds a file's field values.
 */
public class ListItem {

	private int id;

	/**
	 * Reads the item's Id from its entry and stops on the entry's end tag. The entry also carries
	 * the item's field values, which are stepped over.
	 */
	ListItem(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		while (xmlStreamReader.hasNext()) {
			if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName().equals("Id") && "http://schemas.microsoft.com/ado/2007/08/dataservices".equals(xmlStreamReader.getNamespaceURI())) {
				id = Integer.parseInt(xmlStreamReader.getElementText());
			}

			if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName().equals("entry") && "http://www.w3.org/2005/Atom".equals(xmlStreamReader.getNamespaceURI())) {
				break;
			}

			xmlStreamReader.next();
		}
	}

	public int getId() {
		return id;
	}
}
