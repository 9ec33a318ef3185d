package com.syterel.share;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A list or document library of a site, as one Atom entry of the lists feed describes it.
 */
public class List {

	private String id;
	private String title;
	private String entityTypeName;

	/**
	 * Reads the properties of one entry and stops on its end tag, as Field does, so a caller
	 * walking a feed can hand each entry to a new List in turn.
	 */
	List(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		while (xmlStreamReader.hasNext()) {
			if (xmlStreamReader.isStartElement() && "http://schemas.microsoft.com/ado/2007/08/dataservices".equals(xmlStreamReader.getNamespaceURI())) {
				String name = xmlStreamReader.getLocalName();

				if (name.equals("Id")) {
					id = xmlStreamReader.getElementText();
				} else if (name.equals("Title")) {
					title = xmlStreamReader.getElementText();
				} else if (name.equals("EntityTypeName")) {
					// Spaces of the root folder's name stand as _x0020_, e.g. Shared_x0020_Documents.
					entityTypeName = xmlStreamReader.getElementText();
				}
			}

			if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName().equals("entry") && "http://www.w3.org/2005/Atom".equals(xmlStreamReader.getNamespaceURI())) {
				break;
			}

			xmlStreamReader.next();
		}
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getEntityTypeName() {
		return entityTypeName;
	}
}
