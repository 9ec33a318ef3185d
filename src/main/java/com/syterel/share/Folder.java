/*
 * Holds one folder of a folders feed; AccessMainIT.getFolders hands the feed's reader to a new
 * Folder at each Atom entry start tag and collects the results. The constructor consumes
 * properties up to the entry's end tag, and the feed loop resumes after it. Properties the entry
 * lacks keep their defaults, 0 or null.
 */
package com.syterel.share;

import java.text.ParseException;
import java.util.Date;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A folder of a site, as one Atom entry of a folders feed describes it.
 */
public class Folder {

	private int itemCount;
	private String name;
	private String serverRelativeUrl;
	private Date createdTime;
	private Date lastModifiedTime;
	private String uniqueId;
	private String welcomePage;

	/**
	 * Reads the properties of one entry and stops on its end tag. Times are read by
	 * Util.parseDate, and text it cannot read throws ParseException.
	 */
	Folder(XMLStreamReader xmlStreamReader) throws XMLStreamException, ParseException {
		while (xmlStreamReader.hasNext()) {
			if (xmlStreamReader.isStartElement() && "http://schemas.microsoft.com/ado/2007/08/dataservices".equals(xmlStreamReader.getNamespaceURI())) {
				String name = xmlStreamReader.getLocalName();

				if (name.equals("ItemCount")) {
					itemCount = Integer.parseInt(xmlStreamReader.getElementText());
				} else if (name.equals("Name")) {
					// this is needed because the local variable name hides the field.
					this.name = xmlStreamReader.getElementText();
				} else if (name.equals("ServerRelativeUrl")) {
					serverRelativeUrl = xmlStreamReader.getElementText();
				} else if (name.equals("TimeCreated")) {
					// Util.parseDate reads the time as UTC and ignores what follows the seconds,
					// so 2026-12-16T07:37:10Z and 2026-12-16T07:37:10.5Z give the same Date.
					createdTime = Util.parseDate(xmlStreamReader.getElementText());
				} else if (name.equals("TimeLastModified")) {
					lastModifiedTime = Util.parseDate(xmlStreamReader.getElementText());
				} else if (name.equals("UniqueId")) {
					uniqueId = xmlStreamReader.getElementText();
				} else if (name.equals("WelcomePage")) {
					welcomePage = xmlStreamReader.getElementText();
				}
			}

			// getElementText leaves the reader on the property's own end tag, never on the
			// entry's, so this fires only once next has reached the entry's end.
			if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName().equals("entry") && "http://www.w3.org/2005/Atom".equals(xmlStreamReader.getNamespaceURI())) {
				break;
			}

			xmlStreamReader.next();
		}
	}

	public int getItemCount() {
		return itemCount;
	}

	public String getName() {
		return name;
	}

	public String getServerRelativeUrl() {
		return serverRelativeUrl;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public Date getLastModifiedTime() {
		return lastModifiedTime;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public String getWelcomePage() {
		return welcomePage;
	}
}
