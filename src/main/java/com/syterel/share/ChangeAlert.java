/*
 * Change subclass that adds alert and web ids, filled by reading one Atom entry whose properties
 * use the OData dataservices namespaces. The package-private constructor sets the inherited token,
 * type, site id and time along with its own two ids. The public no-argument constructor leaves all
 * of them at their defaults.
 */
package com.syterel.share;

import java.text.ParseException;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class ChangeAlert extends Change 
{
	private String alertId;
	private String webId;

	public ChangeAlert()
	{
	}

	/**
	 * Streams forward from the reader's current position until the Atom entry end tag or the end
	 * of the document. On the metadata properties start tag it loops over dataservices child
	 * elements until the properties end tag, stepping past unknown elements one event at a time.
	 * The entry end tag is the only early stop, so the reader must already be inside the entry,
	 * and it is left on that tag. Errors from Util.parseDate propagate as ParseException.
	 */
	ChangeAlert(XMLStreamReader reader) throws XMLStreamException, ParseException
	{
		while (reader.hasNext()) 
		{
			if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("properties") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices/metadata"))
			{
				while (reader.hasNext()) 
				{
					if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("ChangeToken") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices"))
					{
						// ChangeToken wraps its value in a StringValue child, so a nested loop
						// scans to that child and stops at the ChangeToken end tag; if several
						// StringValue children appear, the last one wins.
						while (reader.hasNext()) 
						{
							if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("StringValue") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices"))
							{
								this.token = new ChangeToken(reader.getElementText());
							}

							if (reader.isEndElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null &&  reader.getLocalName().equals("ChangeToken") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices"))
							{
								break;
							}

							reader.next();
						}
					}
					else if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("ChangeType") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices"))
					{
						// getElementText consumes through the element's end tag, and the
						// reader.next() below then moves past it. Empty text keeps type at
						// ChangeType.NONE.
						String value = reader.getElementText();

						if (value != null && value.length() > 0)
						{
							this.type = Constants.getChangeType(value);
						}
					}
					else if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("SiteId") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices"))
					{
						this.siteId = reader.getElementText();
					}
					else if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("Time") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices"))
					{
						// Empty Time text leaves time null instead of calling Util.parseDate.
						String value = reader.getElementText();

						if (value != null && value.length() > 0)
						{
							time = Util.parseDate(value);
						}
					}
					else if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("AlertId") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices"))
					{
						this.alertId = reader.getElementText();
					}
					else if (reader.isStartElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null && reader.getLocalName().equals("WebId") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices"))
					{
						this.webId = reader.getElementText();
					}

					// This check runs after the branches, so a properties element with no children
					// still ends the inner loop on the next event.
					if (reader.isEndElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null &&  reader.getLocalName().equals("properties") && reader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices/metadata"))
					{
						break;
					}

					reader.next();
				}
			}

			if (reader.isEndElement() && reader.getLocalName() != null && reader.getNamespaceURI() != null &&  reader.getLocalName().equals("entry") && reader.getNamespaceURI().equals("http://www.w3.org/2005/Atom"))
			{
				break;
			}

			reader.next();
		}
	}

	public String getAlertId()
	{
		return alertId;
	}

	public String getWebId()
	{
		return webId;
	}
}
