package com.syterel.share.caml;

import com.syterel.share.Util;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The FieldRef read by comparison tests such as Eq, Gt and BeginsWith. It adds the LookupId flag.
 */
public class FieldReferenceQueryTest {

	private String id;
	private String name;
	private boolean lookupId;
	
	/**
	 * Initializes a new instance of the FieldReferenceQueryTest class.
	 */
	public FieldReferenceQueryTest() {
		
	}
	
	FieldReferenceQueryTest(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		parse(xmlStreamReader);
	}
	
	/**
	 * Must start on the FieldRef start tag, because the attributes are read before the reader
	 * moves. A missing ID or Name leaves that field null.
	 */
	private void parse(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		
		id = xmlStreamReader.getAttributeValue(null, "ID");
		name = xmlStreamReader.getAttributeValue(null, "Name");
		
		String value = xmlStreamReader.getAttributeValue(null, "LookupId");
		
		// An absent or empty LookupId keeps the current value, which is false on a new instance.
		// Any text other than true, in any letter case, parses as false.
		if(value != null && value.length() > 0) {
			lookupId = Boolean.parseBoolean(value);
		}
		
		// StAX reports an end event even for a self-closing FieldRef, so the loop stops there
		// unless the stream ends first.
		while(xmlStreamReader.hasNext()) {
		
			if(xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FieldRef") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
				break;
			}
						
			xmlStreamReader.next();
		}
	}
	
	public String toString() {
		
		StringBuilder builder = new StringBuilder();

        builder.append("<FieldRef");
        
        String attributesString = "";
        
        // A null or empty id or name is omitted. Attributes are written in the order ID, Name,
        // LookupId.
        if(id != null && id.length() > 0) {
        	attributesString += " ID=\"" + Util.encodeXml(id) + "\"";
        }
        
        if(name != null && name.length() > 0) {
        	attributesString += " Name=\"" + Util.encodeXml(name) + "\"";
        }
        
        // False is expressed by leaving LookupId out. With only a name and the flag set, the
        // output is <FieldRef Name="..." LookupId="true"/>.
        if(lookupId) {
        	attributesString += " LookupId=\"true\"";
        }
        
        builder.append(attributesString);
        builder.append("/>");
		
		return builder.toString();
	}

	/**
	 * Get the ID attribute expresses the internal name for the site column. It must be a value of the InternalName property of a SPField object.
	 * If both the ID and Name attributes are specified, ID is used.
	 * 
	 * @return the id
	 */
    public String getId() {
        return id;
    }

    /**
     * Set the ID attribute expresses the internal name for the site column. It must be a value of the InternalName property of a SPField object.
     * If both the ID and Name attributes are specified, ID is used.
     * 
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Get the Name attribute ([MS-DPMetadata] section 2.2.2.3, "data type": String) specifies the underlying column name for the field on which to filter. This attribute MUST be specified.
     * The field corresponding to the underlying column name MUST exist in the scope of the query. For a query over a list ([MS-WSSO]), this means that the field specified by Name MUST exist in that list. 
     * For a query over lists ([MS-WSSO]), this means that the field specified by Name MUST exist in all of those lists. If the field specified by Name does not exist in one or more of the lists in the 
     * scope, the server MUST return an exception as specified in [MS-WSSO].
     * 
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Set the Name attribute ([MS-DPMetadata] section 2.2.2.3, "data type": String) specifies the underlying column name for the field on which to filter. This attribute MUST be specified.
     * The field corresponding to the underlying column name MUST exist in the scope of the query. For a query over a list ([MS-WSSO]), this means that the field specified by Name MUST exist in that list. 
     * For a query over lists ([MS-WSSO]), this means that the field specified by Name MUST exist in all of those lists. If the field specified by Name does not exist in one or more of the lists in the 
     * scope, the server MUST return an exception as specified in [MS-WSSO].
     * 
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

	/**
	 * Specifies whether the lookup ID of the field is to be used.
	 * 
	 * @return the lookupId
	 */
	public boolean isLookupId() {
		return lookupId;
	}

	/**
	 * Specifies whether the lookup ID of the field is to be used.
	 * 
	 * @param lookupId the lookupId to set
	 */
	public void setLookupId(boolean lookupId) {
		this.lookupId = lookupId;
	}
}
