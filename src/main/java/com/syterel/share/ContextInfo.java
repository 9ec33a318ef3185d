/*
 * Holds the values of a contextinfo answer; AccessMainIT.post reads the form digest once and sends
 * it with every later write. The constructor takes the reader at the start of the body and
 * consumes it to the end of input, so it suits a whole answer, not one entry of a feed.
 */
package com.syterel.share;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The site's context information. Its form digest is the X-RequestDigest that write requests
 * carry.
 */
public class ContextInfo {

	private String formDigestValue;
	private int formDigestTimeoutSeconds;
	private String libraryVersion;
	private String siteFullUrl;
	private String webFullUrl;

	/**
	 * Reads the GetContextWebInformation element to the end of input. The list of supported schema
	 * versions is stepped over.
	 */
	ContextInfo(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		// Unlike Folder, no end tag stops this loop; elements outside the dataservices namespace,
		// and properties not named below, are passed by.
		while (xmlStreamReader.hasNext()) {
			if (xmlStreamReader.isStartElement() && "http://schemas.microsoft.com/ado/2007/08/dataservices".equals(xmlStreamReader.getNamespaceURI())) {
				String name = xmlStreamReader.getLocalName();

				if (name.equals("FormDigestValue")) {
					formDigestValue = xmlStreamReader.getElementText();
				} else if (name.equals("FormDigestTimeoutSeconds")) {
					// Text that is not an integer throws NumberFormatException, which
					// AccessMainIT.call does not wrap.
					formDigestTimeoutSeconds = Integer.parseInt(xmlStreamReader.getElementText());
				} else if (name.equals("LibraryVersion")) {
					libraryVersion = xmlStreamReader.getElementText();
				} else if (name.equals("SiteFullUrl")) {
					siteFullUrl = xmlStreamReader.getElementText();
				} else if (name.equals("WebFullUrl")) {
					webFullUrl = xmlStreamReader.getElementText();
				}
			}

			xmlStreamReader.next();
		}
	}

	public String getFormDigestValue() {
		return formDigestValue;
	}

	public int getFormDigestTimeoutSeconds() {
		return formDigestTimeoutSeconds;
	}

	public String getLibraryVersion() {
		return libraryVersion;
	}

	public String getSiteFullUrl() {
		return siteFullUrl;
	}

	public String getWebFullUrl() {
		return webFullUrl;
	}
}
