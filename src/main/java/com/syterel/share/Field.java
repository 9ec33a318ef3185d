package com.syterel.share;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A Field is a metadata object that maps to a SharePoint list field. Fields are
 * used to define the type of data that each item in a list can include in
 * relation to other items in that list. When a field is added to a list its
 * definition is stored in a SharePoint column. Field metadata can be used to
 * perform operations on field definitions.
 *
 */
public class Field {

    /**
     * A field is filled either by parse from an Atom entry or through the setters, and the two
     * JSON methods turn it back into a request body. Each value has an "unset" marker so that the
     * body carries only what was given: null for strings, NONE for enums, Integer.MIN_VALUE for
     * most ints and false for flags.
     */
    private boolean canBeDeleted;
    private String defaultValue;
    private String description;
    /**
     * Enum fields start at NONE, which both JSON methods treat as unset and leave out.
     */
    private Direction direction = Direction.NONE;
    private boolean enforceUniqueValues;
    private String entityPropertyName;
    private FieldType type = FieldType.NONE;
    private boolean filterable;
    private boolean fromBaseType;
    private String group;
    private boolean hidden;
    private String id;
    private boolean indexed;
    private String internalName;
    private String jsLink;
    private boolean readOnly;
    private boolean required;
    private FieldSchemaXml schemaXml;
    private String scope;
    private boolean sealed;
    private boolean sortable;
    private String staticName;
    private String title;
    private String typeAsString;
    private String typeDisplayName;
    private String typeShortDescription;
    private String validationFormula;
    private String validationMessage;
    // DateTimeField
    private DateTimeFieldFormatType dateFormat = DateTimeFieldFormatType.NONE;
    // CalculatedField
    private String formula;
    private FieldType outputType = FieldType.NONE;
    private boolean lookupEnabled;
    private CalendarType dateTimeCalendarType = CalendarType.NONE;
    private DateTimeFieldFormatType dateTimeDisplayFormat = DateTimeFieldFormatType.NONE;
    private DateTimeFieldFriendlyFormat dateTimeFriendlyFormat = DateTimeFieldFriendlyFormat.NONE;
    // LookupField
    private boolean displayAllowed;
    private boolean multipleValuesAllowed;
    private boolean relationship;
    private String lookupField;
    private String lookupList;
    private String lookupWebId;
    // UserField
    private boolean presenceEnabled;
    private String primaryFieldId;
    private RelationshipDeleteBehaviorType relationshipDeleteBehavior = RelationshipDeleteBehaviorType.NONE;
    /**
     * Integer.MIN_VALUE marks an int field as unset. toJson writes the value only when it is above
     * that.
     */
    private int selectionGroup = Integer.MIN_VALUE;
    private FieldUserSelectionMode selectionMode = FieldUserSelectionMode.NONE;
    // ChoiceField
    private java.util.List<String> choices = new ArrayList<String>();
    private ChoiceFormatType editFormat = ChoiceFormatType.NONE;
    private boolean fillInChoice;
    // GridField
    private int gridEndNumber = Integer.MIN_VALUE;
    private String gridNAOptionText;
    private int gridStartNumber = Integer.MIN_VALUE;
    private String gridTextRangeAverage;
    private String gridTextRangeHigh;
    private String gridTextRangeLow;
    // ThumbnailField
    private String mappings;
    /**
     * Starts at 0, unlike the other int fields, and is never written out.
     */
    private int rangeCount = 0;
    // Multiline text field
    private boolean hyperlinkAllowed;
    private boolean appendOnly;
    private int numberOfLines = Integer.MIN_VALUE;
    private boolean restrictedMode;
    private boolean richText;
    private boolean wikiLinking;
    // CurrencyField
    private Locale currencyLocale = Locale.NONE;
    // Number
    private double maximumValue = -Double.MAX_VALUE;
    private double minimumValue = -Double.MAX_VALUE;
    // Text
    private int maximumLength = Integer.MIN_VALUE;
    // UrlField
    private UrlFieldDisplayFormat urlDisplayFormat = UrlFieldDisplayFormat.NONE;

    /**
     * Every value starts unset: enums at NONE, most ints at Integer.MIN_VALUE, choices empty and
     * flags false. toJson on a new field writes only the __metadata type.
     */
    public Field() {

    }

    /**
     * Builds a field from a whole response read from the stream's current position. The stream is
     * neither closed nor reset here. The caller keeps ownership and closes it after this
     * constructor returns or throws.
     */
    Field(InputStream is) throws XMLStreamException {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // Both properties are set on the factory before the reader is created, because a reader
        // takes the factory settings in force at creation. With them off, a DOCTYPE in the
        // response is not used to expand entity declarations or to load outside content.
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        XMLStreamReader xmlStreamReader = factory.createXMLStreamReader(is);

        this.parse(xmlStreamReader);

    }

    /**
     * Reads from a reader the caller already holds, such as one walking a feed of several entries.
     * On return the reader stands on the end tag of the current Atom entry, and the caller moves
     * it on from there.
     */
    Field(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        parse(xmlStreamReader);
    }

    /**
     * Walks the reader forward until the end tag of an Atom entry or the end of input. Only
     * elements inside the properties element of the metadata namespace are read, and each known
     * child in the data-services namespace sets one field. Unknown elements are stepped over, and
     * known children may come in any order. A child that appears twice keeps its last value,
     * except Choices, whose items are appended. Non-empty text that Integer.parseInt or
     * Double.parseDouble cannot read throws an unchecked NumberFormatException, not
     * XMLStreamException, and leaves the object partly filled.
     */
    private void parse(XMLStreamReader xmlStreamReader) throws XMLStreamException {
        while (xmlStreamReader.hasNext()) {
            // Both the local name and the namespace URI must match exactly. A properties element
            // with a different prefix bound to the same URI matches, and one with the usual prefix
            // bound to another URI does not.
            if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("properties") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices/metadata")) {
                // Reads every element below properties until that element's end tag. Matching
                // checks only local name and namespace, not depth, so a known name nested inside
                // another child would also set a field.
                while (xmlStreamReader.hasNext()) {
                    if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("CanBeDeleted") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        // getElementText moves the reader onto this child's end tag. The
                        // end-of-properties check below then sees that end tag, and the loop's
                        // next() moves past it. If the child holds nested elements instead of
                        // plain text, getElementText throws XMLStreamException.
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // Boolean.parseBoolean gives true only for "true" in any letter case.
                            // "1", "yes" and " true" with a space all give false. Every boolean
                            // property in this method follows the same rule, and empty text keeps
                            // the current value.
                            canBeDeleted = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("DefaultValue") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        defaultValue = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Description") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        description = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Direction") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();
                        if (attributeValue != null && attributeValue.length() > 0) {
                            direction = Constants.getDirectionValue(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("EnforceUniqueValues") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            enforceUniqueValues = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("EntityPropertyName") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        entityPropertyName = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FieldTypeKind") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // FieldTypeKind arrives as text and is mapped through
                            // Constants.getFieldType. toJson writes it back through
                            // Constants.getFieldTypeValue, so the two mappings have to stay
                            // inverse for a field that was read to round-trip.
                            type = Constants.getFieldType(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Filterable") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            filterable = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FromBaseType") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            fromBaseType = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Group") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        group = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Hidden") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            hidden = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Id") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        id = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Indexed") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            indexed = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("InternalName") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        internalName = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("JSLink") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        jsLink = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("ReadOnlyField") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            readOnly = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Required") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            required = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("SchemaXml") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // The element's text is itself a piece of XML, and getElementText
                            // returns it with entity references resolved. FieldSchemaXml is built
                            // from that string. Empty text leaves schemaXml as it was, which is
                            // null for a new field.
                            schemaXml = new FieldSchemaXml(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Scope") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        scope = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Sealed") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            sealed = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Sortable") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            sortable = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("StaticName") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        staticName = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Title") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        title = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("TypeAsString") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        typeAsString = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("TypeDisplayName") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        typeDisplayName = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("TypeShortDescription") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        typeShortDescription = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("ValidationFormula") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        validationFormula = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("ValidationMessage") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        validationMessage = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("DateFormat") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();
                        if (attributeValue != null && attributeValue.length() > 0) {
                            dateFormat = Constants.getDateTimeFieldFormatType(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Formula") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        formula = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("OutputType") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();
                        if (attributeValue != null && attributeValue.length() > 0) {
                            // OutputType uses the same FieldType mapping as FieldTypeKind, and
                            // NONE leaves it out of the body.
                            outputType = Constants.getFieldType(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("EnableLookup") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            lookupEnabled = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("DateTimeCalendarType") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();
                        if (attributeValue != null && attributeValue.length() > 0) {
                            dateTimeCalendarType = Constants.getCalendarType(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("DisplayFormat") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices") && type != FieldType.URL) {
                        // A URL field's DisplayFormat, after its FieldTypeKind, is read further down.
                        String attributeValue = xmlStreamReader.getElementText();
                        if (attributeValue != null && attributeValue.length() > 0) {
                            dateTimeDisplayFormat = Constants.getDateTimeFieldFormatType(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FriendlyDisplayFormat") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();
                        if (attributeValue != null && attributeValue.length() > 0) {
                            // "1" gives DISABLED and "2" gives RELATIVE. Any other non-empty
                            // text, such as "0", gives NONE, which both JSON methods then leave
                            // out.
                            dateTimeFriendlyFormat = attributeValue.equals("1") ? DateTimeFieldFriendlyFormat.DISABLED : attributeValue.equals("2") ? DateTimeFieldFriendlyFormat.RELATIVE : DateTimeFieldFriendlyFormat.NONE;
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("AllowDisplay") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            displayAllowed = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("AllowMultipleValues") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            multipleValuesAllowed = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("IsRelationship") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            relationship = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("LookupField") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        lookupField = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("LookupList") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        lookupList = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("LookupWebId") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        lookupWebId = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Presence") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            presenceEnabled = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("PrimaryFieldId") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        primaryFieldId = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("RelationshipDeleteBehavior") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();
                        if (attributeValue != null && attributeValue.length() > 0) {
                            // "1" gives CASCADE and "2" gives RESTRICT. Any other non-empty text,
                            // including "0", gives NONE, which is not written out.
                            relationshipDeleteBehavior = attributeValue.equals("1") ? RelationshipDeleteBehaviorType.CASCADE : attributeValue.equals("2") ? RelationshipDeleteBehaviorType.RESTRICT : RelationshipDeleteBehaviorType.NONE;
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("SelectionGroup") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // Integer.parseInt throws NumberFormatException for text such as "1.0"
                            // or for values outside the int range. A response holding exactly
                            // Integer.MIN_VALUE would read back as unset.
                            selectionGroup = Integer.parseInt(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("SelectionMode") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // Numbering starts at 0 here, unlike the friendly format and delete
                            // behavior above. "0" gives PEOPLE, "1" gives PEOPLE_AND_GROUPS, and
                            // anything else gives NONE.
                            selectionMode = attributeValue.equals("0") ? FieldUserSelectionMode.PEOPLE : attributeValue.equals("1") ? FieldUserSelectionMode.PEOPLE_AND_GROUPS : FieldUserSelectionMode.NONE;
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Choices") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        // The reader stands on the Choices start tag here. The text of each
                        // "element" child is appended in document order, with duplicates and empty
                        // strings kept. The loop stops only on the Choices end tag, which the
                        // outer checks then step over. Items from a second Choices element are
                        // added after the first. On input that ends before that end tag, next()
                        // throws instead of ending the loop.
                        while (true) {
                            if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("element") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                                // getElementText leaves the reader on the item's end tag. That tag
                                // is neither a start element nor the Choices end tag, so the
                                // next() below simply moves on.
                                choices.add(xmlStreamReader.getElementText());
                            }

                            if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Choices") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                                break;
                            }

                            xmlStreamReader.next();
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("EditFormat") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // "0" gives DROPDOWN and "1" gives RADIO_BUTTONS. Other text gives
                            // NONE.
                            editFormat = attributeValue.equals("0") ? ChoiceFormatType.DROPDOWN : attributeValue.equals("1") ? ChoiceFormatType.RADIO_BUTTONS : ChoiceFormatType.NONE;
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("FillInChoice") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            fillInChoice = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("GridEndNumber") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            gridEndNumber = Integer.parseInt(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("GridNAOptionText") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        gridNAOptionText = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("GridStartNumber") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            gridStartNumber = Integer.parseInt(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("GridTextRangeAverage") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        gridTextRangeAverage = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("GridTextRangeHigh") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        gridTextRangeHigh = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("GridTextRangeLow") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        gridTextRangeLow = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("Mappings") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        mappings = xmlStreamReader.getElementText();
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("RangeCount") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // rangeCount keeps its default of 0 when the element is absent or
                            // empty, and neither JSON method writes it.
                            rangeCount = Integer.parseInt(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("AllowHyperlink") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            hyperlinkAllowed = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("AppendOnly") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            appendOnly = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("NumberOfLines") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // Same int rule as SelectionGroup. For example, "6" gives 6, and
                            // toJson later writes it as '6'.
                            numberOfLines = Integer.parseInt(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("RestrictedMode") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            restrictedMode = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("RichText") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            richText = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("WikiLinking") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            wikiLinking = Boolean.parseBoolean(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("CurrencyLocaleId") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // The locale text is mapped through Constants.getLocale. toJson sends
                            // it back as a quoted string through Constants.getLocaleValue.
                            currencyLocale = Constants.getLocale(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("MaximumValue") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            // Double.parseDouble accepts forms such as "1e3", "-5" and "NaN" and
                            // throws NumberFormatException on other text.
                            maximumValue = Double.parseDouble(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("MinimumValue") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            minimumValue = Double.parseDouble(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("MaxLength") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();

                        if (attributeValue != null && attributeValue.length() > 0) {
                            maximumLength = Integer.parseInt(attributeValue);
                        }
                    } else if (xmlStreamReader.isStartElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("DisplayFormat") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices")) {
                        String attributeValue = xmlStreamReader.getElementText();
                        if (attributeValue != null && attributeValue.length() > 0) {
                            urlDisplayFormat = attributeValue.equals("0") ? UrlFieldDisplayFormat.HYPERLINK : attributeValue.equals("1") ? UrlFieldDisplayFormat.IMAGE : UrlFieldDisplayFormat.NONE;
                        }
                    }

                    // The inner loop ends on the properties end tag. The outer loop then steps
                    // past it and keeps looking for the entry end tag, so a second properties
                    // block in the same entry is also read and overrides earlier values.
                    if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("properties") && xmlStreamReader.getNamespaceURI().equals("http://schemas.microsoft.com/ado/2007/08/dataservices/metadata")) {
                        break;
                    }

                    xmlStreamReader.next();
                }
            }

            // Stopping on the Atom entry end tag, rather than at the end of the document, leaves a
            // shared reader on that tag. A caller walking a feed can then hand each entry to a new
            // Field in turn. Given a bare properties document with no entry around it, parsing
            // runs on to the end of input.
            if (xmlStreamReader.isEndElement() && xmlStreamReader.getLocalName() != null && xmlStreamReader.getNamespaceURI() != null && xmlStreamReader.getLocalName().equals("entry") && xmlStreamReader.getNamespaceURI().equals("http://www.w3.org/2005/Atom")) {
                break;
            }

            xmlStreamReader.next();
        }
    }

    /**
     * Builds the request body from set values only. A string is left out when null or empty, an
     * enum when NONE, an int when Integer.MIN_VALUE, and a boolean when false. This body can
     * therefore never switch a flag off; toJsonWithAllFlags is the variant that writes false. Keys
     * and string values are single-quoted. Values such as id, internalName, typeAsString,
     * canBeDeleted, filterable and mappings have no entry in either method, so they are only ever
     * read.
     */
    final String toJson() {
        // The __metadata type is always written from Constants.getFieldTypeStr(type), even when
        // type is NONE and FieldTypeKind is left out below.
        String result = "{ '__metadata': { 'type': '" + Constants.getFieldTypeStr(type) + "' }";

        if (defaultValue != null && defaultValue.length() > 0) {
            // Free text passes through Util.encodeJson before it is placed between single quotes.
            // Enum and number values are inserted exactly as the Constants helpers or the
            // conversion return them.
            result += ", 'DefaultValue': '" + Util.encodeJson(defaultValue) + "'";
        }
        if (description != null && description.length() > 0) {
            result += ", 'Description': '" + Util.encodeJson(description) + "'";
        }
        if (direction != Direction.NONE) {
            result += ", 'Direction': '" + Constants.getDirection(direction) + "'";
        }
        if (type != FieldType.NONE) {
            // FieldTypeKind is written as a bare number, while Direction above is a quoted string.
            // The server receives whichever form each helper produces.
            result += ", 'FieldTypeKind': " + Constants.getFieldTypeValue(type);
        }
        if (group != null && group.length() > 0) {
            result += ", 'Group': '" + Util.encodeJson(group) + "'";
        }
        if (hidden) {
            result += ", 'Hidden': true";
        }
        if (jsLink != null && jsLink.length() > 0) {
            result += ", 'JSLink': '" + Util.encodeJson(jsLink) + "'";
        }
        if (readOnly) {
            result += ", 'ReadOnlyField': true";
        }
        if (required) {
            result += ", 'Required': true";
        }
        if (scope != null && scope.length() > 0) {
            result += ", 'Scope': '" + Util.encodeJson(scope) + "'";
        }
        if (sealed) {
            result += ", 'Sealed': true";
        }
        if (sortable) {
            result += ", 'Sortable': true";
        }
        if (staticName != null && staticName.length() > 0) {
            result += ", 'StaticName': '" + Util.encodeJson(staticName) + "'";
        }
        if (title != null && title.length() > 0) {
            result += ", 'Title': '" + Util.encodeJson(title) + "'";
        }
        if (dateFormat != DateTimeFieldFormatType.NONE) {
            result += ", 'DateFormat': " + Constants.getDateTimeFieldFormatType(dateFormat);
        }
        if (formula != null && formula.length() > 0) {
            result += ", 'Formula': '" + Util.encodeJson(formula) + "'";
        }
        if (outputType != FieldType.NONE) {
            result += ", 'OutputType': " + Constants.getFieldTypeValue(outputType);
        }
        if (lookupEnabled) {
            result += ", 'EnableLookup': true";
        }
        if (dateTimeCalendarType != CalendarType.NONE) {
            result += ", 'DateTimeCalendarType': " + Constants.getCalendarTypeStr(dateTimeCalendarType);
        }
        if (dateTimeDisplayFormat != DateTimeFieldFormatType.NONE) {
            result += ", 'DisplayFormat': " + Constants.getDateTimeFieldFormatType(dateTimeDisplayFormat);
        }
        if (dateTimeFriendlyFormat != DateTimeFieldFriendlyFormat.NONE) {
            result += ", 'FriendlyDisplayFormat': " + Constants.getDateTimeFieldFriendlyFormatType(dateTimeFriendlyFormat);
        }
        if (displayAllowed) {
            result += ", 'AllowDisplay': true";
        }
        if (multipleValuesAllowed) {
            result += ", 'AllowMultipleValues': true";
        }
        if (relationship) {
            result += ", 'IsRelationship': true";
        }
        if (lookupField != null && lookupField.length() > 0) {
            result += ", 'LookupField': '" + Util.encodeJson(lookupField) + "'";
        }
        if (lookupList != null && lookupList.length() > 0) {
            result += ", 'LookupList': '" + Util.encodeJson(lookupList) + "'";
        }
        if (lookupWebId != null && lookupWebId.length() > 0) {
            result += ", 'LookupWebId': '" + Util.encodeJson(lookupWebId) + "'";
        }
        if (presenceEnabled) {
            result += ", 'Presence': true";
        }
        if (primaryFieldId != null && primaryFieldId.length() > 0) {
            result += ", 'PrimaryFieldId': '" + Util.encodeJson(primaryFieldId) + "'";
        }
        if (relationshipDeleteBehavior != RelationshipDeleteBehaviorType.NONE) {
            result += ", 'RelationshipDeleteBehavior': " + Constants.getRelationshipDeleteBehaviorType(relationshipDeleteBehavior);
        }
        // Integer.MIN_VALUE marks "not set". Any other value, including 0 and negatives, is
        // written as a quoted string; for example, 3 gives , 'SelectionGroup': '3'.
        if (selectionGroup > Integer.MIN_VALUE) {
            result += ", 'SelectionGroup': '" + selectionGroup + "'";
        }
        if (selectionMode != FieldUserSelectionMode.NONE) {
            result += ", 'SelectionMode': " + Constants.getFieldUserSelectionMode(selectionMode);
        }

        if (choices.size() > 0) {
            // The separator goes after every item except the last. For the list Red, Blue,
            // choicesStr becomes 'Red', 'Blue'. An empty list skips this block entirely.
            String choicesStr = "";

            for (int i = 0; i < choices.size(); i++) {
                choicesStr += "'" + Util.encodeJson(choices.get(i)) + "'";

                if (i < choices.size() - 1) {
                    choicesStr += ", ";
                }
            }

            // Choices are sent as a collection typed Collection(Edm.String), with the items under
            // results.
            result += ", 'Choices': { '__metadata': { 'type': 'Collection(Edm.String)' }, 'results': [ " + choicesStr + "] }";
        }

        if (editFormat != ChoiceFormatType.NONE) {
            result += ", 'EditFormat': " + Constants.getChoiceFormatType(editFormat);
        }
        if (fillInChoice) {
            result += ", 'FillInChoice': true";
        }
        if (gridEndNumber > Integer.MIN_VALUE) {
            result += ", 'GridEndNumber': '" + gridEndNumber + "'";
        }
        if (gridNAOptionText != null && gridNAOptionText.length() > 0) {
            result += ", 'GridNAOptionText': '" + Util.encodeJson(gridNAOptionText) + "'";
        }
        if (gridStartNumber > Integer.MIN_VALUE) {
            result += ", 'GridStartNumber': '" + gridStartNumber + "'";
        }
        if (gridTextRangeAverage != null && gridTextRangeAverage.length() > 0) {
            result += ", 'GridTextRangeAverage': '" + Util.encodeJson(gridTextRangeAverage) + "'";
        }
        if (gridTextRangeHigh != null && gridTextRangeHigh.length() > 0) {
            result += ", 'GridTextRangeHigh': '" + Util.encodeJson(gridTextRangeHigh) + "'";
        }
        if (gridTextRangeLow != null && gridTextRangeLow.length() > 0) {
            result += ", 'GridTextRangeLow': '" + Util.encodeJson(gridTextRangeLow) + "'";
        }
        if (hyperlinkAllowed) {
            result += ", 'AllowHyperlink': true";
        }
        if (appendOnly) {
            result += ", 'AppendOnly': true";
        }
        if (numberOfLines > Integer.MIN_VALUE) {
            // For example, numberOfLines 6 gives , 'NumberOfLines': '6'.
            result += ", 'NumberOfLines': '" + numberOfLines + "'";
        }
        if (restrictedMode) {
            result += ", 'RestrictedMode': true";
        }
        if (richText) {
            result += ", 'RichText': true";
        }
        if (currencyLocale != Locale.NONE) {
            result += ", 'CurrencyLocaleId': '" + Constants.getLocaleValue(currencyLocale) + "'";
        }
        if (maximumValue > -Double.MAX_VALUE) {
            // Double.toString writes whole numbers with a trailing .0, and values of ten million
            // or more in exponent form. Thus 100 gives '100.0' and 10000000 gives '1.0E7'.
            result += ", 'MaximumValue': '" + Double.toString(maximumValue) + "'";
        }
        if (minimumValue > -Double.MAX_VALUE) {
            result += ", 'MinimumValue': '" + Double.toString(minimumValue) + "'";
        }
        if (maximumLength > Integer.MIN_VALUE) {
            result += ", 'MaxLength': '" + maximumLength + "'";
        }
        if (urlDisplayFormat != UrlFieldDisplayFormat.NONE) {
            result += ", 'DisplayFormat': " + Constants.getUrlFieldDisplayFormat(urlDisplayFormat);
        }

        result += " }";

        return result;
    }

    /**
     * Same body as toJson, except that the boolean flags Hidden, ReadOnlyField, Required, Sealed,
     * Sortable, EnableLookup, AllowDisplay, AllowMultipleValues, IsRelationship, Presence,
     * FillInChoice, AllowHyperlink, AppendOnly, RestrictedMode and RichText are always written as
     * true or false. A flag cleared locally therefore reaches the body. The two methods list the
     * same properties in the same order, and a property added to one has to be added to the other.
     */
    final String toJsonWithAllFlags() {
        String result = "{ '__metadata': { 'type': '" + Constants.getFieldTypeStr(type) + "' }";

        if (defaultValue != null && defaultValue.length() > 0) {
            result += ", 'DefaultValue': '" + Util.encodeJson(defaultValue) + "'";
        }
        if (description != null && description.length() > 0) {
            result += ", 'Description': '" + Util.encodeJson(description) + "'";
        }
        if (direction != Direction.NONE) {
            result += ", 'Direction': '" + Constants.getDirection(direction) + "'";
        }
        if (type != FieldType.NONE) {
            result += ", 'FieldTypeKind': " + Constants.getFieldTypeValue(type);
        }
        if (group != null && group.length() > 0) {
            result += ", 'Group': '" + Util.encodeJson(group) + "'";
        }

        // This unconditional true-or-false form is what separates this method from toJson.
        if (hidden) {
            result += ", 'Hidden': true";
        } else {
            result += ", 'Hidden': false";
        }

        if (jsLink != null && jsLink.length() > 0) {
            result += ", 'JSLink': '" + Util.encodeJson(jsLink) + "'";
        }

        if (readOnly) {
            result += ", 'ReadOnlyField': true";
        } else {
            result += ", 'ReadOnlyField': false";
        }

        if (required) {
            result += ", 'Required': true";
        } else {
            result += ", 'Required': false";
        }

        if (scope != null && scope.length() > 0) {
            result += ", 'Scope': '" + Util.encodeJson(scope) + "'";
        }

        if (sealed) {
            result += ", 'Sealed': true";
        } else {
            result += ", 'Sealed': false";
        }

        if (sortable) {
            result += ", 'Sortable': true";
        } else {
            result += ", 'Sortable': false";
        }

        if (staticName != null && staticName.length() > 0) {
            result += ", 'StaticName': '" + Util.encodeJson(staticName) + "'";
        }
        if (title != null && title.length() > 0) {
            result += ", 'Title': '" + Util.encodeJson(title) + "'";
        }
        if (dateFormat != DateTimeFieldFormatType.NONE) {
            result += ", 'DateFormat': " + Constants.getDateTimeFieldFormatType(dateFormat);
        }
        if (formula != null && formula.length() > 0) {
            result += ", 'Formula': '" + Util.encodeJson(formula) + "'";
        }
        if (outputType != FieldType.NONE) {
            result += ", 'OutputType': " + Constants.getFieldTypeValue(outputType);
        }

        if (lookupEnabled) {
            result += ", 'EnableLookup': true";
        } else {
            result += ", 'EnableLookup': false";
        }

        if (dateTimeCalendarType != CalendarType.NONE) {
            result += ", 'DateTimeCalendarType': " + Constants.getCalendarTypeStr(dateTimeCalendarType);
        }
        if (dateTimeDisplayFormat != DateTimeFieldFormatType.NONE) {
            result += ", 'DisplayFormat': " + Constants.getDateTimeFieldFormatType(dateTimeDisplayFormat);
        }
        if (dateTimeFriendlyFormat != DateTimeFieldFriendlyFormat.NONE) {
            result += ", 'FriendlyDisplayFormat': " + Constants.getDateTimeFieldFriendlyFormatType(dateTimeFriendlyFormat);
        }

        if (displayAllowed) {
            result += ", 'AllowDisplay': true";
        } else {
            result += ", 'AllowDisplay': false";
        }

        if (multipleValuesAllowed) {
            result += ", 'AllowMultipleValues': true";
        } else {
            result += ", 'AllowMultipleValues': false";
        }

        if (relationship) {
            result += ", 'IsRelationship': true";
        } else {
            result += ", 'IsRelationship': false";
        }

        if (lookupField != null && lookupField.length() > 0) {
            result += ", 'LookupField': '" + Util.encodeJson(lookupField) + "'";
        }
        if (lookupList != null && lookupList.length() > 0) {
            result += ", 'LookupList': '" + Util.encodeJson(lookupList) + "'";
        }
        if (lookupWebId != null && lookupWebId.length() > 0) {
            result += ", 'LookupWebId': '" + Util.encodeJson(lookupWebId) + "'";
        }

        if (presenceEnabled) {
            result += ", 'Presence': true";
        } else {
            result += ", 'Presence': false";
        }

        if (primaryFieldId != null && primaryFieldId.length() > 0) {
            result += ", 'PrimaryFieldId': '" + Util.encodeJson(primaryFieldId) + "'";
        }
        if (relationshipDeleteBehavior != RelationshipDeleteBehaviorType.NONE) {
            result += ", 'RelationshipDeleteBehavior': " + Constants.getRelationshipDeleteBehaviorType(relationshipDeleteBehavior);
        }
        // Unlike toJson, SelectionGroup is written here only when it is 0 or more. A negative
        // value such as -1 set through setSelectionGroup is left out of this body, while toJson
        // would write it as '-1'.
        if (selectionGroup >= 0) {
            result += ", 'SelectionGroup': '" + selectionGroup + "'";
        }
        if (selectionMode != FieldUserSelectionMode.NONE) {
            result += ", 'SelectionMode': " + Constants.getFieldUserSelectionMode(selectionMode);
        }

        if (choices.size() > 0) {
            String choicesStr = "";

            for (int i = 0; i < choices.size(); i++) {
                choicesStr += "'" + Util.encodeJson(choices.get(i)) + "'";

                if (i < choices.size() - 1) {
                    choicesStr += ", ";
                }
            }

            result += ", 'Choices': { '__metadata': { 'type': 'Collection(Edm.String)' }, 'results': [ " + choicesStr + "] }";
        }

        if (editFormat != ChoiceFormatType.NONE) {
            result += ", 'EditFormat': " + Constants.getChoiceFormatType(editFormat);
        }

        if (fillInChoice) {
            result += ", 'FillInChoice': true";
        } else {
            result += ", 'FillInChoice': false";
        }

        if (gridEndNumber > Integer.MIN_VALUE) {
            result += ", 'GridEndNumber': '" + gridEndNumber + "'";
        }
        if (gridNAOptionText != null && gridNAOptionText.length() > 0) {
            result += ", 'GridNAOptionText': '" + Util.encodeJson(gridNAOptionText) + "'";
        }
        if (gridStartNumber > Integer.MIN_VALUE) {
            result += ", 'GridStartNumber': '" + gridStartNumber + "'";
        }
        if (gridTextRangeAverage != null && gridTextRangeAverage.length() > 0) {
            result += ", 'GridTextRangeAverage': '" + Util.encodeJson(gridTextRangeAverage) + "'";
        }
        if (gridTextRangeHigh != null && gridTextRangeHigh.length() > 0) {
            result += ", 'GridTextRangeHigh': '" + Util.encodeJson(gridTextRangeHigh) + "'";
        }
        if (gridTextRangeLow != null && gridTextRangeLow.length() > 0) {
            result += ", 'GridTextRangeLow': '" + Util.encodeJson(gridTextRangeLow) + "'";
        }

        if (hyperlinkAllowed) {
            result += ", 'AllowHyperlink': true";
        } else {
            result += ", 'AllowHyperlink': false";
        }

        if (appendOnly) {
            result += ", 'AppendOnly': true";
        } else {
            result += ", 'AppendOnly': false";
        }

        if (numberOfLines > Integer.MIN_VALUE) {
            result += ", 'NumberOfLines': '" + numberOfLines + "'";
        }

        if (restrictedMode) {
            result += ", 'RestrictedMode': true";
        } else {
            result += ", 'RestrictedMode': false";
        }

        if (richText) {
            result += ", 'RichText': true";
        } else {
            result += ", 'RichText': false";
        }

        if (currencyLocale != Locale.NONE) {
            result += ", 'CurrencyLocaleId': '" + Constants.getLocaleValue(currencyLocale) + "'";
        }
        if (maximumValue > -Double.MAX_VALUE) {
            result += ", 'MaximumValue': '" + Double.toString(maximumValue) + "'";
        }
        if (minimumValue > -Double.MAX_VALUE) {
            result += ", 'MinimumValue': '" + Double.toString(minimumValue) + "'";
        }
        if (maximumLength > Integer.MIN_VALUE) {
            result += ", 'MaxLength': '" + maximumLength + "'";
        }
        if (urlDisplayFormat != UrlFieldDisplayFormat.NONE) {
            result += ", 'DisplayFormat': " + Constants.getUrlFieldDisplayFormat(urlDisplayFormat);
        }

        result += " }";

        return result;
    }

    /**
     * <p>
     * Gets if can be deleted.
     * </p>
     *
     * @return The value of canBeDeleted.
     */
    public boolean canBeDeleted() {
        // Set only by parse and never written out; false on a new field.
        return this.canBeDeleted;
    }

    /**
     * <p>
     * Gets the value of default value.
     * </p>
     *
     * @return The value of default value.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * <p>
     * Sets the value of default value.
     * </p>
     *
     * @param defaultValue The value of default value.
     */
    public void setDefaultValue(String defaultValue) {
        // Null or empty leaves DefaultValue out of both bodies.
        this.defaultValue = defaultValue;
    }

    /**
     * <p>
     * Gets the value of description.
     * </p>
     *
     * @return The value of description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * <p>
     * Sets the value of description.
     * </p>
     *
     * @param description The value of description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * <p>
     * Gets the value of direction.
     * </p>
     *
     * @return The value of direction.
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * <p>
     * Sets the value of direction.
     * </p>
     *
     * @param direction The value of direction.
     */
    public void setDirection(Direction direction) {
        // NONE removes Direction from both bodies.
        this.direction = direction;
    }

    /**
     * <p>
     * Gets if unique values are enforced.
     * </p>
     *
     * @return The value of enforceUniqueValues.
     */
    public boolean isEnforceUniqueValues() {
        return this.enforceUniqueValues;
    }

    /**
     * <p>
     * Sets if unique values are enforced.
     * </p>
     *
     * @param enforceUniqueValues the new value of enforceUniqueValues.
     */
    public void setEnforceUniqueValues(boolean enforceUniqueValues) {
        this.enforceUniqueValues = enforceUniqueValues;
    }

    /**
     * <p>
     * Gets the value of entity property name.
     * </p>
     *
     * @return The value of entityPropertyName.
     */
    public String getEntityPropertyName() {
        // Set only by parse; null on a field built with the no-argument constructor.
        return entityPropertyName;
    }

    /**
     * <p>
     * Gets the type of field.
     * </p>
     *
     * @return The value of field type.
     */
    public FieldType getType() {
        return type;
    }

    /**
     * <p>
     * Sets the type of field.
     * </p>
     *
     * @param type the field type.
     */
    public void setType(FieldType type) {
        // The type drives both the __metadata type and FieldTypeKind. NONE drops FieldTypeKind but
        // still produces a __metadata entry.
        this.type = type;
    }

    /**
     * <p>
     * Gets if filterable.
     * </p>
     *
     * @return The value of filterable.
     */
    public boolean isFilterable() {
        // Set only by parse; false on a new field.
        return this.filterable;
    }

    /**
     * <p>
     * Gets if is a site column or custom field.
     * </p>
     *
     * @return The value of fromBaseType.
     */
    public boolean isFromBaseType() {
        // Set only by parse; false on a new field.
        return this.fromBaseType;
    }

    /**
     * <p>
     * Gets the group the field belongs to.
     * </p>
     *
     * @return The value of group.
     */
    public String getGroup() {
        return group;
    }

    /**
     * <p>
     * Sets the group the field belongs to.
     * </p>
     *
     * @param group the group of field.
     */
    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * <p>
     * Gets if the field is hidden.
     * </p>
     *
     * @return The value of hidden.
     */
    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * <p>
     * Sets the value of hidden.
     * </p>
     *
     * @param hidden The value of hidden.
     */
    public void setHidden(boolean hidden) {
        // Setting false has an effect only through toJsonWithAllFlags; toJson leaves Hidden out
        // when false.
        this.hidden = hidden;
    }

    /**
     * <p>
     * Gets the value of id.
     * </p>
     *
     * @return The value of id.
     */
    public String getId() {
        // Set only by parse, and neither JSON method writes it; null on a new field.
        return id;
    }

    /**
     * <p>
     * Gets if the field is indexed.
     * </p>
     *
     * @return The value of indexed.
     */
    public boolean isIndexed() {
        return this.indexed;
    }

    /**
     * <p>
     * Sets if the field is indexed.
     * </p>
     *
     * @param indexed the indexed property.
     */
    public void setIndexed(boolean indexed) {
        this.indexed = indexed;
    }

    /**
     * <p>
     * Gets the value of internal name.
     * </p>
     *
     * @return The value of internal name.
     */
    public String getInternalName() {
        // Set only by parse, and neither JSON method writes it; null on a new field.
        return internalName;
    }

    /**
     * <p>
     * Gets the location for the definition of custom rendering.
     * </p>
     *
     * @return The value of jsLink.
     */
    public String getJSLink() {
        return jsLink;
    }

    /**
     * <p>
     * Sets the location for the definition of custom rendering.
     * </p>
     *
     * @param jsLink the JSLink.
     */
    public void setJSLink(String jsLink) {
        this.jsLink = jsLink;
    }

    /**
     * <p>
     * Gets if the field is read only.
     * </p>
     *
     * @return The value of readOnly.
     */
    public boolean isReadOnly() {
        return this.readOnly;
    }

    /**
     * <p>
     * Sets if the field is read only.
     * </p>
     *
     * @param readOnly The read only property.
     */
    public void setReadOnly(boolean readOnly) {
        // Setting false has an effect only through toJsonWithAllFlags; toJson leaves ReadOnlyField
        // out when false.
        this.readOnly = readOnly;
    }

    /**
     * <p>
     * Gets if the field is required.
     * </p>
     *
     * @return The value of required.
     */
    public boolean isRequired() {
        return this.required;
    }

    /**
     * <p>
     * Sets if the field is required.
     * </p>
     *
     * @param required required.
     */
    public void setRequired(boolean required) {
        // Setting false has an effect only through toJsonWithAllFlags; toJson leaves Required out
        // when false.
        this.required = required;
    }

    /**
     * <p>
     * Gets the value of schema XML.
     * </p>
     *
     * @return The value of schemaXml.
     */
    public FieldSchemaXml getSchemaXml() {
        // Null unless the response had non-empty SchemaXml text or a value was set.
        return schemaXml;
    }

    /**
     * <p>
     * Sets the schema XML.
     * </p>
     *
     * @param schemaXml the schemaxml.
     */
    public void setSchemaXml(FieldSchemaXml schemaXml) {
        this.schemaXml = schemaXml;
    }

    /**
     * <p>
     * Gets the value of scope.
     * </p>
     *
     * @return The value of scope.
     */
    public String getScope() {
        return this.scope;
    }

    /**
     * <p>
     * Sets the scope.
     * </p>
     *
     * @param scope the scope.
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * <p>
     * Gets if the field is sealed.
     * </p>
     *
     * @return The value of sealed.
     */
    public boolean isSealed() {
        return this.sealed;
    }

    /**
     * <p>
     * Sets if the field is sealed.
     * </p>
     *
     * @param sealed sealed.
     */
    public void setSealed(boolean sealed) {
        this.sealed = sealed;
    }

    /**
     * <p>
     * Gets if the field is sortable.
     * </p>
     *
     * @return The value of sortable.
     */
    public boolean isSortable() {
        return this.sortable;
    }

    /**
     * <p>
     * Sets if the field is sortable.
     * </p>
     *
     * @param sortable The sortable property.
     */
    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    /**
     * <p>
     * Gets the value of static name.
     * </p>
     *
     * @return The value of staticName.
     */
    public String getStaticName() {
        return staticName;
    }

    /**
     * <p>
     * Sets the static name.
     * </p>
     *
     * @param staticName the static name.
     */
    public void setStaticName(String staticName) {
        this.staticName = staticName;
    }

    /**
     * <p>
     * Gets the value of title.
     * </p>
     *
     * @return The value of title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * <p>
     * Sets the title.
     * </p>
     *
     * @param title the title.
     */
    public void setTitle(String title) {
        // Null or empty leaves Title out of both bodies.
        this.title = title;
    }

    /**
     * <p>
     * Gets the value of type as string.
     * </p>
     *
     * @return The value of typeAsString.
     */
    public String getTypeAsString() {
        return typeAsString;
    }

    /**
     * <p>
     * Sets the type as string.
     * </p>
     *
     * @param typeAsString type as string.
     */
    public void setTypeAsString(String typeAsString) {
        this.typeAsString = typeAsString;
    }

    /**
     * <p>
     * Gets the value of type display name.
     * </p>
     *
     * @return The value of typeDisplayName.
     */
    public String getTypeDisplayName() {
        return this.typeDisplayName;
    }

    /**
     * <p>
     * Gets the value of type short description.
     * </p>
     *
     * @return The value of typeShortDescription.
     */
    public String getTypeShortDescription() {
        return this.typeShortDescription;
    }

    /**
     * <p>
     * Gets the value of validation formula.
     * </p>
     *
     * @return The value of validationFormula.
     */
    public String getValidationFormula() {
        return validationFormula;
    }

    /**
     * <p>
     * Sets the validation formula.
     * </p>
     *
     * @param validationFormula the validation formula.
     */
    public void setValidationFormula(String validationFormula) {
        this.validationFormula = validationFormula;
    }

    /**
     * <p>
     * Gets the value of validation message.
     * </p>
     *
     * @return The value of validationMessage.
     */
    public String getValidationMessage() {
        return validationMessage;
    }

    /**
     * <p>
     * Sets the validation message.
     * </p>
     *
     * @param validationMessage the validation message.
     */
    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }

    /**
     * <p>
     * Gets the format of the date field.
     * </p>
     *
     * @return The value of dateFormat.
     */
    public DateTimeFieldFormatType getDateFormat() {
        return dateFormat;
    }

    /**
     * <p>
     * Sets the format of the date field.
     * </p>
     *
     * @param dateFormat the date format.
     */
    public void setDateFormat(DateTimeFieldFormatType dateFormat) {
        // NONE leaves DateFormat out of both bodies.
        this.dateFormat = dateFormat;
    }

    /**
     * <p>
     * Gets the formula for calculated fields.
     * </p>
     *
     * @return The value of formula.
     */
    public String getFormula() {
        return formula;
    }

    /**
     * <p>
     * Sets the formula for calculated fields.
     * </p>
     *
     * @param formula the formula.
     */
    public void setFormula(String formula) {
        // Null or empty leaves Formula out of both bodies.
        this.formula = formula;
    }

    /**
     * <p>
     * Gets the format of the calculated field result.
     * </p>
     *
     * @return The value of outputType.
     */
    public FieldType getOutputType() {
        return outputType;
    }

    /**
     * <p>
     * Sets the format of the calculated field result.
     * </p>
     *
     * @param outputType the output type.
     */
    public void setOutputType(FieldType outputType) {
        // NONE leaves OutputType out; any other value is written as a bare number.
        this.outputType = outputType;
    }

    /**
     * <p>
     * Gets if lookup is enabled for calculated fields.
     * </p>
     *
     * @return The value of lookupEnabled.
     */
    public boolean isLookupEnabled() {
        return this.lookupEnabled;
    }

    /**
     * <p>
     * Enables or disables lookup for calculated fields.
     * </p>
     *
     * @param enable enable or disable lookup.
     */
    public void enableLookup(boolean enable) {
        // toJson sends EnableLookup only when this is true, while toJsonWithAllFlags sends either
        // value.
        this.lookupEnabled = enable;
    }

    /**
     * <p>
     * Gets the type of calendar.
     * </p>
     *
     * @return The value of dateTimeCalendarType.
     */
    public CalendarType getDateTimeCalendarType() {
        return dateTimeCalendarType;
    }

    /**
     * <p>
     * Sets the type of calendar.
     * </p>
     *
     * @param dateTimeCalendarType the type of calendar.
     */
    public void setDateTimeCalendarType(CalendarType dateTimeCalendarType) {
        // NONE leaves DateTimeCalendarType out of both bodies.
        this.dateTimeCalendarType = dateTimeCalendarType;
    }

    /**
     * <p>
     * Gets the format of date display.
     * </p>
     *
     * @return The value of dateTimeDisplayFormat.
     */
    public DateTimeFieldFormatType getDateTimeDisplayFormat() {
        return dateTimeDisplayFormat;
    }

    /**
     * <p>
     * Sets the format of date display.
     * </p>
     *
     * @param dateTimeDisplayFormat the date format.
     */
    public void setDateTimeDisplayFormat(DateTimeFieldFormatType dateTimeDisplayFormat) {
        this.dateTimeDisplayFormat = dateTimeDisplayFormat;
    }

    /**
     * <p>
     * Gets the format style of the date time field.
     * </p>
     *
     * @return The value of dateTimeFriendlyFormat.
     */
    public DateTimeFieldFriendlyFormat getDateTimeFriendlyFormat() {
        return dateTimeFriendlyFormat;
    }

    /**
     * <p>
     * Sets the format style of the date time field.
     * </p>
     *
     * @param dateTimeFriendlyFormat the friendly format.
     */
    public void setDateTimeFriendlyFormat(DateTimeFieldFriendlyFormat dateTimeFriendlyFormat) {
        // NONE leaves FriendlyDisplayFormat out of both bodies.
        this.dateTimeFriendlyFormat = dateTimeFriendlyFormat;
    }

    /**
     * <p>
     * Gets if display is allowed.
     * </p>
     *
     * @return The value of displayAllowed.
     */
    public boolean isDisplayAllowed() {
        return this.displayAllowed;
    }

    /**
     * <p>
     * Allow or disallow display.
     * </p>
     *
     * @param allow allow or disallow display.
     */
    public void allowDisplay(boolean allow) {
        // toJson sends AllowDisplay only when this is true, while toJsonWithAllFlags sends either
        // value.
        this.displayAllowed = allow;
    }

    /**
     * <p>
     * Gets if multiple values are allowed.
     * </p>
     *
     * @return The value of multipleValuesAllowed.
     */
    public boolean isMultipleValuesAllowed() {
        return this.multipleValuesAllowed;
    }

    /**
     * <p>
     * Allow or disallow multiple values.
     * </p>
     *
     * @param allow allow or disallow multiple values.
     */
    public void allowMultipleValues(boolean allow) {
        // toJson sends AllowMultipleValues only when this is true, while toJsonWithAllFlags sends
        // either value.
        this.multipleValuesAllowed = allow;
    }

    /**
     * <p>
     * Gets if the lookup field has a relationship with one or more fields.
     * </p>
     *
     * @return The value of relationship.
     */
    public boolean isRelationship() {
        return this.relationship;
    }

    /**
     * <p>
     * Sets if the lookup field has a relationship with one or more fields.
     * </p>
     *
     * @param relationship set the value of relationship.
     */
    public void setRelationship(boolean relationship) {
        this.relationship = relationship;
    }

    /**
     * <p>
     * Gets the name of the source field in the lookup list.
     * </p>
     *
     * @return The value of lookupField.
     */
    public String getLookupField() {
        return lookupField;
    }

    /**
     * <p>
     * Sets the name of the source field in the lookup list.
     * </p>
     *
     * @param lookupField the lookup field.
     */
    public void setLookupField(String lookupField) {
        this.lookupField = lookupField;
    }

    /**
     * <p>
     * Gets the value of lookup list.
     * </p>
     *
     * @return The value of lookupList.
     */
    public String getLookupList() {
        return lookupList;
    }

    /**
     * <p>
     * Set the value of lookup list.
     * </p>
     *
     * @param lookupList the lookup list.
     */
    public void setLookupList(String lookupList) {
        this.lookupList = lookupList;
    }

    /**
     * <p>
     * Gets the value of lookup webid.
     * </p>
     *
     * @return The value of lookupWebId.
     */
    public String getLookupWebId() {
        return lookupWebId;
    }

    /**
     * <p>
     * Sets the value of lookup webid.
     * </p>
     *
     * @param lookupWebId the lookup webid.
     */
    public void setLookupWebId(String lookupWebId) {
        this.lookupWebId = lookupWebId;
    }

    /**
     * <p>
     * Gets if presence is enabled.
     * </p>
     *
     * @return The value of presenceEnabled.
     */
    public boolean isPresenceEnabled() {
        return this.presenceEnabled;
    }

    /**
     * <p>
     * Enables or disables presence.
     * </p>
     *
     * @param enable enable or disable presence.
     */
    public void enablePresence(boolean enable) {
        // toJson sends Presence only when this is true, while toJsonWithAllFlags sends either
        // value.
        this.presenceEnabled = enable;
    }

    /**
     * <p>
     * Gets the value of primary field id.
     * </p>
     *
     * @return The value of primaryFieldId.
     */
    public String getPrimaryFieldId() {
        return primaryFieldId;
    }

    /**
     * <p>
     * Sets the value of primary field id.
     * </p>
     *
     * @param primaryFieldId the primary field id.
     */
    public void setPrimaryFieldId(String primaryFieldId) {
        this.primaryFieldId = primaryFieldId;
    }

    /**
     * <p>
     * Gets the value of relationship delete behavior.
     * </p>
     *
     * @return The value of relationshipDeleteBehavior.
     */
    public RelationshipDeleteBehaviorType getRelationshipDeleteBehavior() {
        return relationshipDeleteBehavior;
    }

    /**
     * <p>
     * Sets the value of relationship delete behavior.
     * </p>
     *
     * @param relationshipDeleteBehavior the relationship delete behavior.
     */
    public void setRelationshipDeleteBehavior(RelationshipDeleteBehaviorType relationshipDeleteBehavior) {
        // NONE leaves RelationshipDeleteBehavior out of both bodies.
        this.relationshipDeleteBehavior = relationshipDeleteBehavior;
    }

    /**
     * <p>
     * Gets the value of selection group.
     * </p>
     *
     * @return The value of selectionGroup.
     */
    public int getSelectionGroup() {
        // Integer.MIN_VALUE when the value was never set or read.
        return selectionGroup;
    }

    /**
     * <p>
     * Sets the value of selection group.
     * </p>
     *
     * @param selectionGroup the selection group.
     */
    public void setSelectionGroup(int selectionGroup) {
        // Passing Integer.MIN_VALUE clears the value so that toJson leaves it out. A negative
        // value is written by toJson but not by toJsonWithAllFlags.
        this.selectionGroup = selectionGroup;
    }

    /**
     * <p>
     * Gets the value of selection mode.
     * </p>
     *
     * @return The value of selectionMode.
     */
    public FieldUserSelectionMode getSelectionMode() {
        return selectionMode;
    }

    /**
     * <p>
     * Sets the value of selection mode.
     * </p>
     *
     * @param selectionMode the selection mode.
     */
    public void setSelectionMode(FieldUserSelectionMode selectionMode) {
        // NONE leaves SelectionMode out of both bodies.
        this.selectionMode = selectionMode;
    }

    /**
     * <p>
     * Gets the value of choices.
     * </p>
     *
     * @return The value of choices.
     */
    public java.util.List<String> getChoices() {
        // Returns the field's own list, not a copy. Adding or removing entries changes what both
        // JSON methods write, and this is the only way to set choices.
        return this.choices;
    }

    /**
     * <p>
     * Gets the value of edit format.
     * </p>
     *
     * @return The value of editFormat.
     */
    public ChoiceFormatType getEditFormat() {
        return editFormat;
    }

    /**
     * <p>
     * Sets the value of edit format.
     * </p>
     *
     * @param editFormat the edit format.
     */
    public void setEditFormat(ChoiceFormatType editFormat) {
        // NONE leaves EditFormat out of both bodies.
        this.editFormat = editFormat;
    }

    /**
     * <p>
     * Gets if fill in choice is allowed.
     * </p>
     *
     * @return The value of fillInChoice.
     */
    public boolean isFillInChoice() {
        return fillInChoice;
    }

    /**
     * <p>
     * Allows or disallows fill in choice.
     * </p>
     *
     * @param fillInChoice fill in choice.
     */
    public void setFillInChoice(boolean fillInChoice) {
        this.fillInChoice = fillInChoice;
    }

    /**
     * <p>
     * Gets the value of grid end number.
     * </p>
     *
     * @return The value of gridEndNumber.
     */
    public int getGridEndNumber() {
        // Integer.MIN_VALUE when never set or read.
        return this.gridEndNumber;
    }

    /**
     * <p>
     * Sets the value of grid end number.
     * </p>
     *
     * @param gridEndNumber the grid end number.
     */
    public void setGridEndNumber(int gridEndNumber) {
        // Integer.MIN_VALUE means unset. Any other value is written as a quoted string.
        this.gridEndNumber = gridEndNumber;
    }

    /**
     * <p>
     * Gets the value of not applicable option text.
     * </p>
     *
     * @return The value of gridNAOptionText.
     */
    public String getGridNonApplicableOptionText() {
        return this.gridNAOptionText;
    }

    /**
     * <p>
     * Sets the value of not applicable option text.
     * </p>
     *
     * @param gridNAOptionText the not applicable option text.
     */
    public void setGridNonApplicableOptionText(String gridNAOptionText) {
        this.gridNAOptionText = gridNAOptionText;
    }

    /**
     * <p>
     * Gets the value of grid start number.
     * </p>
     *
     * @return The value of gridStartNumber.
     */
    public int getGridStartNumber() {
        // Integer.MIN_VALUE when never set or read.
        return this.gridStartNumber;
    }

    /**
     * <p>
     * Sets the value of grid start number.
     * </p>
     *
     * @param gridStartNumber the grid start number.
     */
    public void setGridStartNumber(int gridStartNumber) {
        // Integer.MIN_VALUE means unset. Any other value is written as a quoted string.
        this.gridStartNumber = gridStartNumber;
    }

    /**
     * <p>
     * Gets the value of grid text range average.
     * </p>
     *
     * @return The value of gridTextRangeAverage.
     */
    public String getGridTextRangeAverage() {
        return this.gridTextRangeAverage;
    }

    /**
     * <p>
     * Sets the value of grid text range average.
     * </p>
     *
     * @param gridTextRangeAverage the grid text range average.
     */
    public void setGridTextRangeAverage(String gridTextRangeAverage) {
        this.gridTextRangeAverage = gridTextRangeAverage;
    }

    /**
     * <p>
     * Gets the value of grid text range high.
     * </p>
     *
     * @return The value of gridTextRangeHigh.
     */
    public String getGridTextRangeHigh() {
        return this.gridTextRangeHigh;
    }

    /**
     * <p>
     * Sets the value of grid text range high.
     * </p>
     *
     * @param gridTextRangeHigh the grid text range high.
     */
    public void setGridTextRangeHigh(String gridTextRangeHigh) {
        this.gridTextRangeHigh = gridTextRangeHigh;
    }

    /**
     * <p>
     * Gets the value of grid text range low.
     * </p>
     *
     * @return The value of gridTextRangeLow.
     */
    public String getGridTextRangeLow() {
        return this.gridTextRangeLow;
    }

    /**
     * <p>
     * Sets the value of grid text range low.
     * </p>
     *
     * @param gridTextRangeLow the grid text range low.
     */
    public void setGridTextRangeLow(String gridTextRangeLow) {
        this.gridTextRangeLow = gridTextRangeLow;
    }

    /**
     * <p>
     * Gets the value of mappings.
     * </p>
     *
     * @return The value of mappings.
     */
    public String getMappings() {
        // Set only by parse and never written out.
        return mappings;
    }

    /**
     * <p>
     * Gets the value of range count.
     * </p>
     *
     * @return The value of rangeCount.
     */
    public int getRangeCount() {
        // 0 when the response had no RangeCount; there is no setter.
        return rangeCount;
    }

    /**
     * <p>
     * Gets if hyperlinks are allowed.
     * </p>
     *
     * @return The value of hyperlinkAllowed.
     */
    public boolean isHyperlinkAllowed() {
        return this.hyperlinkAllowed;
    }

    /**
     * <p>
     * Allows or disallows hyperlinks.
     * </p>
     *
     * @param allow allow or disallow hyperlinks.
     */
    public void allowHyperlink(boolean allow) {
        // toJson sends AllowHyperlink only when this is true, while toJsonWithAllFlags sends
        // either value.
        this.hyperlinkAllowed = allow;
    }

    /**
     * <p>
     * Gets if append only is enabled.
     * </p>
     *
     * @return The value of appendOnly.
     */
    public boolean isAppendOnly() {
        return this.appendOnly;
    }

    /**
     * <p>
     * Sets the value of append only.
     * </p>
     *
     * @param appendOnly the append only.
     */
    public void setAppendOnly(boolean appendOnly) {
        this.appendOnly = appendOnly;
    }

    /**
     * <p>
     * Gets the value of number of lines.
     * </p>
     *
     * @return The value of numberOfLines.
     */
    public int getNumberOfLines() {
        // Integer.MIN_VALUE when never set or read.
        return this.numberOfLines;
    }

    /**
     * <p>
     * Sets the value of number of lines.
     * </p>
     *
     * @param numberOfLines the number of lines.
     */
    public void setNumberOfLines(int numberOfLines) {
        // Integer.MIN_VALUE means unset. Any other value is written as a quoted string.
        this.numberOfLines = numberOfLines;
    }

    /**
     * <p>
     * Gets if restrict mode is enabled.
     * </p>
     *
     * @return The value of restrictedMode.
     */
    public boolean isRestrictedMode() {
        return this.restrictedMode;
    }

    /**
     * <p>
     * Sets the value of restrict mode.
     * </p>
     *
     * @param restrictedMode the restrict mode.
     */
    public void setRestrictedMode(boolean restrictedMode) {
        this.restrictedMode = restrictedMode;
    }

    /**
     * <p>
     * Gets if rich text is enabled.
     * </p>
     *
     * @return The value of richText.
     */
    public boolean isRichText() {
        return this.richText;
    }

    /**
     * <p>
     * Sets the value of rich text.
     * </p>
     *
     * @param richText the rich text.
     */
    public void setRichText(boolean richText) {
        this.richText = richText;
    }

    /**
     * <p>
     * Gets if wiki linking is enabled.
     * </p>
     *
     * @return The value of wikiLinking.
     */
    public boolean isWikiLinking() {
        // Set only by parse and never written out.
        return this.wikiLinking;
    }

    /**
     * <p>
     * Gets the value of currency locale.
     * </p>
     *
     * @return The value of currencyLocale.
     */
    public Locale getCurrencyLocale() {
        return currencyLocale;
    }

    /**
     * <p>
     * Sets the value of currency locale.
     * </p>
     *
     * @param currencyLocale the currency locale.
     */
    public void setCurrencyLocale(Locale currencyLocale) {
        // NONE leaves CurrencyLocaleId out of both bodies.
        this.currencyLocale = currencyLocale;
    }

    /**
     * <p>
     * Gets the value of maximum value.
     * </p>
     *
     * @return The value of maximumValue.
     */
    public double getMaximumValue() {
        // -Double.MAX_VALUE when never set or read.
        return maximumValue;
    }

    /**
     * <p>
     * Sets the value of maximum value.
     * </p>
     *
     * @param maximumValue the maximum value.
     */
    public void setMaximumValue(double maximumValue) {
        this.maximumValue = maximumValue;
    }

    /**
     * <p>
     * Gets the value of minimum value.
     * </p>
     *
     * @return The value of minimumValue.
     */
    public double getMinimumValue() {
        // -Double.MAX_VALUE when never set or read.
        return minimumValue;
    }

    /**
     * <p>
     * Sets the value of minimum value.
     * </p>
     *
     * @param minimumValue the minimum value.
     */
    public void setMinimumValue(double minimumValue) {
        this.minimumValue = minimumValue;
    }

    /**
     * <p>
     * Gets the maximum length for text field.
     * </p>
     *
     * @return The value of maximumLength.
     */
    public int getMaximumLength() {
        // Integer.MIN_VALUE when never set or read.
        return maximumLength;
    }

    /**
     * <p>
     * Sets the maximum length for text field.
     * </p>
     *
     * @param maximumLength the maximum length.
     */
    public void setMaximumLength(int maximumLength) {
        // Integer.MIN_VALUE means unset; for example, 255 is written as '255'.
        this.maximumLength = maximumLength;
    }

    /**
     * <p>
     * Gets the format style of the url field.
     * </p>
     *
     * @return The value of urlDisplayFormat.
     */
    public UrlFieldDisplayFormat getUrlDisplayFormat() {
        return urlDisplayFormat;
    }

    /**
     * <p>
     * Set the value of urlDisplayFormat.
     * </p>
     *
     * @param urlDisplayFormat the display format.
     */
    public void setUrlDisplayFormat(UrlFieldDisplayFormat urlDisplayFormat) {
        this.urlDisplayFormat = urlDisplayFormat;
    }

}
