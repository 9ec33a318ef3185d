package com.syterel.share;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Holds the attributes of a single Field schema element. It can be parsed from XML through the
 * package-private constructor, or built through setters and turned back into XML by toString.
 * Strings keep the attribute text as read. Booleans, numbers and enums are converted, and each has
 * a default that toString treats as "not set".
 */
public class FieldSchemaXml {

	private String authoringInfo;
	private String classInfo;
	private String columnName;
	private String columnName2;
	private String customization;
	private String description;
	private String dir;
	private String displayImage;
	private String displayName;
	private String displayNameSourceField;
	private String div;
	private String exceptionImage;
	private String fieldRef;
	private String forcedDisplay;
	private String format;
	private String group;
	private String headerImage;
	private String id;
	private String joinColumnName;
	private String linkToItemAllowed;
	private String list;
	private String listItemMenuAllowed;
	private String name;
	private String negativeFormat;
	private String node;
	private String piAttribute;
	private String piTarget;
	private String primaryPIAttribute;
	private String primaryPITarget;
	private String relationshipDeleteBehavior;
	private String resultType;
	private String richTextMode;
	private String setAs;
	private String showField;
	private String sourceId;
	private String staticName;
	private String storageTimeZone;
	private String title;
	private String type;
	private String uniqueId;
	private String userSelectionMode;
	private String version;
	private String webId;
	private String xName;

	private boolean fromBaseType;
	/**
	 * This and the other members initialised to true are written by toString only when false. Keep
	 * each initializer and the matching toString test in step, or a round trip will add or drop
	 * attributes.
	 */
	private boolean allowDeletion = true;
	private boolean allowHyperlink;
	private boolean allowMultiVote;
	private boolean percentage;
	private boolean canToggleHidden;
	private boolean hasCommas;
	private boolean htmlEncode;
	private boolean displaceOnUpgrade;
	private boolean lookupEnabled;
	private boolean enforceUniqueValues;
	private boolean fillInChoice;
	private boolean filterable = true;
	private boolean filterableNoRecurrence = true;
	private boolean forcePromoteDemote;
	/**
	 * -Double.MAX_VALUE serves as the "not set" marker for max and min. toString writes them only
	 * when they are strictly greater than this value.
	 */
	private double max = -Double.MAX_VALUE;
	private double min = -Double.MAX_VALUE;
	private boolean isolateStyles;
	private boolean isRelationship;
	/**
	 * -1 marks an integer attribute as absent. A parsed value of -1 is indistinguishable from no
	 * attribute, and neither is written back.
	 */
	private int joinRowOrdinal = -1;
	/**
	 * The enum members start at NONE so that toString can leave them out. Setting one back to NONE
	 * removes its attribute from the output.
	 */
	private JoinType joinType = JoinType.NONE;
	private Locale locale = Locale.NONE;
	private boolean linkToItem;
	private boolean listItemMenu;
	private boolean multiplied;
	private boolean noEditFormBreak;
	private int numberOfLines = -1;
	private boolean hidden;
	private boolean indexed;
	private boolean appendOnly;
	private int maxLength = -1;
	private int displaySize = -1;
	private boolean prependId;
	private boolean presence;
	private boolean primaryKey;
	private boolean readOnly;
	private boolean readOnlyEnforced;
	private boolean renderXmlUsingPattern;
	private int calendarType = -1;
	private FieldAggregation aggregation = FieldAggregation.NONE;
	private boolean required;
	private boolean restrictedMode;
	private boolean richText;
	private int rowOrdinal = -1;
	private boolean stripWS;
	private int decimals = -1;
	private boolean sealed;
	private boolean separateLine;
	private FieldType baseType = FieldType.NONE;
	private ImeMode imeMode = ImeMode.NONE;
	private boolean showAddressBookButton;
	private boolean showAlways;
	private boolean showInDisplayForm;
	private boolean showInEditForm = true;
	private boolean showInListSettings;
	private boolean showInNewForm = true;
	private boolean showInVersionHistory;
	private boolean showInViewForms;
	private boolean showInFileDialog;
	private boolean sortable;
	private int width = -1;
	private int height = -1;
	private boolean suppressNameDisplay;
	private boolean textOnly;
	private boolean unlimitedLengthInDocumentLibrary;
	private boolean urlEncode;
	private boolean urlEncodeAsUrl;
	private int userSelectionScope = -1;
	private boolean viewable;
	private boolean wikiLinking;
	private Direction direction = Direction.NONE;

	public FieldSchemaXml() {

	}
	
	/**
	 * Reads the attributes of the root Field element and ignores any child elements. Each
	 * attribute that is absent or empty leaves its field at the declared default, so a parsed
	 * instance and a new FieldSchemaXml() agree on everything the XML does not mention. The reader
	 * is only advanced once and is not closed here.
	 */
	FieldSchemaXml(String xml) throws XMLStreamException {
		// A null or empty string skips all parsing, and every field keeps its initializer value.
		if (xml != null && xml.length() > 0) {
			byte[] bytes = null;
			try {
				bytes = xml.getBytes("UTF-8");
			} catch (UnsupportedEncodingException ex) {
				System.err.println(ex.getMessage());
			}

			// DTDs and external entities are not needed for a field schema
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// Turning off DTD support also stops the factory from processing a DOCTYPE
			// declaration. That keeps parsing limited to the string passed in.
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			// With external entities off, the parser fetches no entity content from outside the
			// input while reading the Field element.
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

			XMLStreamReader reader = factory.createXMLStreamReader(new ByteArrayInputStream(bytes));
			// The reader starts at START_DOCUMENT, so this single next() must land on the Field
			// start tag. A leading comment, processing instruction or whitespace before the
			// element would leave the reader on another event, and every getAttributeValue call
			// below would then throw IllegalStateException. An XML declaration is not an event, so
			// it does not move the element.
			reader.next(); // <Field>

			// String attributes are stored exactly as read, with no trimming. An absent attribute
			// yields null and an empty one yields "". toString treats both alike and writes
			// nothing.
			authoringInfo = reader.getAttributeValue(null, "AuthoringInfo");
			classInfo = reader.getAttributeValue(null, "ClassInfo");
			columnName = reader.getAttributeValue(null, "ColName");
			columnName2 = reader.getAttributeValue(null, "ColName2");
			customization = reader.getAttributeValue(null, "Customization");
			description = reader.getAttributeValue(null, "Description");
			dir = reader.getAttributeValue(null, "Dir");

			displayImage = reader.getAttributeValue(null, "DisplayImage");
			displayName = reader.getAttributeValue(null, "DisplayName");
			displayNameSourceField = reader.getAttributeValue(null, "DisplayNameSrcField");
			div = reader.getAttributeValue(null, "Div");
			exceptionImage = reader.getAttributeValue(null, "ExceptionImage");
			fieldRef = reader.getAttributeValue(null, "FieldRef");
			forcedDisplay = reader.getAttributeValue(null, "ForcedDisplay");
			format = reader.getAttributeValue(null, "Format");
			group = reader.getAttributeValue(null, "Group");
			headerImage = reader.getAttributeValue(null, "HeaderImage");
			id = reader.getAttributeValue(null, "ID");
			joinColumnName = reader.getAttributeValue(null, "JoinColName");
			linkToItemAllowed = reader.getAttributeValue(null, "LinkToItemAllowed");
			list = reader.getAttributeValue(null, "List");
			listItemMenuAllowed = reader.getAttributeValue(null, "ListItemMenuAllowed");
			name = reader.getAttributeValue(null, "Name");
			negativeFormat = reader.getAttributeValue(null, "NegativeFormat");
			// Both spellings of the node attribute are accepted. The lowercase "node" wins when
			// both are present, and "Node" is used only when "node" is absent. toString always
			// writes the capitalised "Node", so a round trip turns the lowercase form into the
			// capitalised one.
			node = reader.getAttributeValue(null, "node") != null ? reader.getAttributeValue(null, "node") : reader.getAttributeValue(null, "Node");
			piAttribute = reader.getAttributeValue(null, "PIAttribute");
			piTarget = reader.getAttributeValue(null, "PITarget");
			primaryPIAttribute = reader.getAttributeValue(null, "PrimaryPIAttribute");
			primaryPITarget = reader.getAttributeValue(null, "PrimaryPITarget");
			relationshipDeleteBehavior = reader.getAttributeValue(null, "RelationshipDeleteBehavior");
			resultType = reader.getAttributeValue(null, "ResultType");
			richTextMode = reader.getAttributeValue(null, "RichTextMode");
			setAs = reader.getAttributeValue(null, "SetAs");
			showField = reader.getAttributeValue(null, "ShowField");
			sourceId = reader.getAttributeValue(null, "SourceID");
			staticName = reader.getAttributeValue(null, "StaticName");
			storageTimeZone = reader.getAttributeValue(null, "StorageTZ");
			title = reader.getAttributeValue(null, "Title");
			type = reader.getAttributeValue(null, "Type");
			uniqueId = reader.getAttributeValue(null, "UniqueId");
			userSelectionMode = reader.getAttributeValue(null, "UserSelectionMode");
			version = reader.getAttributeValue(null, "Version");
			webId = reader.getAttributeValue(null, "WebId");
			xName = reader.getAttributeValue(null, "XName");

			// These values are only converted below when non-empty. The lookups whose results are
			// not assigned do not affect any field.
			String aggregationAttribute = reader.getAttributeValue(null, "Aggregation");
			String allowDeletionAttribute = reader.getAttributeValue(null, "AllowDeletion");
			String allowHyperlinkAttribute = reader.getAttributeValue(null, "AllowHyperlink");
			String allowMultiVoteAttribute = reader.getAttributeValue(null, "AllowMultiVote");
			String appendOnlyAttribute = reader.getAttributeValue(null, "AppendOnly");
			reader.getAttributeValue(null, "BaseRenderingType");
			String baseTypeAttribute = reader.getAttributeValue(null, "BaseType");
			String calTypeAttribute = reader.getAttributeValue(null, "CalType");
			String calendarTypeAttribute = reader.getAttributeValue(null, "CalendarType");
			reader.getAttributeValue(null, "CAMLRendering");
			String canToggleHiddenAttribute = reader.getAttributeValue(null, "CanToggleHidden");
			reader.getAttributeValue(null, "CountRelated");
			String commasAttribute = reader.getAttributeValue(null, "Commas");
			String decimalsAttribute = reader.getAttributeValue(null, "Decimals");
			reader.getAttributeValue(null, "DefaultListField");
			String directionAttribute = reader.getAttributeValue(null, "Direction");
			String displaceOnUpgradeAttribute = reader.getAttributeValue(null, "DisplaceOnUpgrade");
			String displaySizeAttribute = reader.getAttributeValue(null, "DisplaySize");
			String enableLookupAttribute = reader.getAttributeValue(null, "EnableLookup");
			String enforceUniqueValuesAttribute = reader.getAttributeValue(null, "EnforceUniqueValues");
			String fillInChoiceAttribute = reader.getAttributeValue(null, "FillInChoice");
			String filterableAttribute = reader.getAttributeValue(null, "Filterable");
			String filterableNoRecurrenceAttribute = reader.getAttributeValue(null, "FilterableNoRecurrence");
			String forcePromoteDemoteAttribute = reader.getAttributeValue(null, "ForcePromoteDemote");
			String fromBaseTypeAttribute = reader.getAttributeValue(null, "FromBaseType");
			reader.getAttributeValue(null, "GridEndNum");
			reader.getAttributeValue(null, "GridStartNum");
			String heightAttribute = reader.getAttributeValue(null, "Height");
			String hiddenAttribute = reader.getAttributeValue(null, "Hidden");
			String htmlEncodeAttribute = reader.getAttributeValue(null, "HTMLEncode");
			String imeModeAttribute = reader.getAttributeValue(null, "IMEMode");
			String indexedAttribute = reader.getAttributeValue(null, "Indexed");
			String isolateStylesAttribute = reader.getAttributeValue(null, "IsolateStyles");
			String isRelationshipAttribute = reader.getAttributeValue(null, "IsRelationship");
			String joinRowOrdinalAttribute = reader.getAttributeValue(null, "JoinRowOrdinal");
			String joinTypeAttribute = reader.getAttributeValue(null, "JoinType");
			String lcidAttribute = reader.getAttributeValue(null, "LCID");
			String linkToItemAttribute = reader.getAttributeValue(null, "LinkToItem");
			String listItemMenuAttribute = reader.getAttributeValue(null, "ListItemMenu");
			String maxAttribute = reader.getAttributeValue(null, "Max");
			String maxLengthAttribute = reader.getAttributeValue(null, "MaxLength");
			String minAttribute = reader.getAttributeValue(null, "Min");
			String multAttribute = reader.getAttributeValue(null, "Mult");
			String noEditFormBreakAttribute = reader.getAttributeValue(null, "NoEditFormBreak");
			String numLinesAttribute = reader.getAttributeValue(null, "NumLines");
			reader.getAttributeValue(null, "OverwriteInChildScopes");
			String percentageAttribute = reader.getAttributeValue(null, "Percentage");
			String prependIdAttribute = reader.getAttributeValue(null, "PrependId");
			String presenceAttribute = reader.getAttributeValue(null, "Presence");
			String primaryKeyAttribute = reader.getAttributeValue(null, "PrimaryKey");
			String readOnlyAttribute = reader.getAttributeValue(null, "ReadOnly");
			String readOnlyEnforcedAttribute = reader.getAttributeValue(null, "ReadOnlyEnforced");
			String renderXmlUsingPatternAttribute = reader.getAttributeValue(null, "RenderXMLUsingPattern");
			String requiredAttribute = reader.getAttributeValue(null, "Required");
			String restrictedModeAttribute = reader.getAttributeValue(null, "RestrictedMode");
			reader.getAttributeValue(null, "ResyncOnChange");
			String richTextAttribute = reader.getAttributeValue(null, "RichText");
			String rowOrdinalAttribute = reader.getAttributeValue(null, "RowOrdinal");
			reader.getAttributeValue(null, "RowOrdinal2");
			String sealedAttribute = reader.getAttributeValue(null, "Sealed");
			String separateLineAttribute = reader.getAttributeValue(null, "SeparateLine");
			String showAddressBookButtonAttribute = reader.getAttributeValue(null, "ShowAddressBookButton");
			String showAlwaysAttribute = reader.getAttributeValue(null, "ShowAlways");
			String showInDisplayFormAttribute = reader.getAttributeValue(null, "ShowInDisplayForm");
			String showInEditFormAttribute = reader.getAttributeValue(null, "ShowInEditForm");
			String showInFileDialogAttribute = reader.getAttributeValue(null, "ShowInFileDlg");
			String showInListSettingsAttribute = reader.getAttributeValue(null, "ShowInListSettings");
			String showInNewFormAttribute = reader.getAttributeValue(null, "ShowInNewForm");
			String showInVersionHistoryAttribute = reader.getAttributeValue(null, "ShowInVersionHistory");
			String showInViewFormsAttribute = reader.getAttributeValue(null, "ShowInViewForms");
			String sortableAttribute = reader.getAttributeValue(null, "Sortable");
			String suppressNameDisplayAttribute = reader.getAttributeValue(null, "SuppressNameDisplay");
			String stripWSAttribute = reader.getAttributeValue(null, "StripWS");
			String textOnlyAttribute = reader.getAttributeValue(null, "TextOnly");
			reader.getAttributeValue(null, "TitleField");
			String unlimitedLengthInDocumentLibraryAttribute = reader.getAttributeValue(null, "UnlimitedLengthInDocumentLibrary");
			String urlEncodeAttribute = reader.getAttributeValue(null, "URLEncode");
			String urlEncodeAsUrlAttribute = reader.getAttributeValue(null, "URLEncodeAsURL");
			String userSelectionScopeAttribute = reader.getAttributeValue(null, "UserSelectionScope");
			String viewableAttribute = reader.getAttributeValue(null, "Viewable");
			String widthAttribute = reader.getAttributeValue(null, "Width");
			String wikiLinkingAttribute = reader.getAttributeValue(null, "WikiLinking");
			
			// Conversion of the text to an enum is left to Constants. An empty attribute keeps
			// aggregation at NONE.
			if(aggregationAttribute != null && aggregationAttribute.length() > 0) {
				aggregation = Constants.getFieldAggregation(aggregationAttribute);
			}
			
			if(allowDeletionAttribute != null && allowDeletionAttribute.length() > 0) {
				// Boolean.parseBoolean ignores case and yields true only for "true". "TRUE" and
				// "True" become true, but "1", "yes" or "-1" become false. For a field that
				// defaults to true, such as this one, any of those values switches it off.
				allowDeletion = Boolean.parseBoolean(allowDeletionAttribute);
			}
			
			if(allowHyperlinkAttribute != null && allowHyperlinkAttribute.length() > 0) {
				allowHyperlink = Boolean.parseBoolean(allowHyperlinkAttribute);
			}
			
			if(allowMultiVoteAttribute != null && allowMultiVoteAttribute.length() > 0) {
				allowMultiVote = Boolean.parseBoolean(allowMultiVoteAttribute);
			}
			
			if(appendOnlyAttribute != null && appendOnlyAttribute.length() > 0) {
				appendOnly = Boolean.parseBoolean(appendOnlyAttribute);
			}
			
			// An empty BaseType keeps NONE, and toString then omits the attribute.
			if(baseTypeAttribute != null && baseTypeAttribute.length() > 0) {
				baseType = Constants.getFieldType(baseTypeAttribute);
			}
			
			// CalType takes precedence over CalendarType. CalendarType is read only when CalType
			// is absent or empty. toString writes the value back only under the CalType name, so
			// CalType="1" and CalendarType="1" both come back out as CalType="1".
			if(calTypeAttribute != null && calTypeAttribute.length() > 0) {
				// Integer.parseInt throws NumberFormatException for text such as "2.5" or " 3".
				// That exception escapes the constructor, which declares only XMLStreamException.
				// The same applies to every other integer attribute below.
				calendarType = Integer.parseInt(calTypeAttribute);
			} else if(calendarTypeAttribute != null && calendarTypeAttribute.length() > 0 )  {
				calendarType = Integer.parseInt(calendarTypeAttribute);
			}
			
			if(canToggleHiddenAttribute != null && canToggleHiddenAttribute.length() > 0) {
				canToggleHidden = Boolean.parseBoolean(canToggleHiddenAttribute);
			}
			
			if(commasAttribute != null && commasAttribute.length() > 0) {
				hasCommas = Boolean.parseBoolean(commasAttribute);
			}
			
			// A negative Decimals parses, but toString omits it like any other negative integer.
			// For example, Decimals="-1" is read back as unset.
			if(decimalsAttribute != null && decimalsAttribute.length() > 0) {
				decimals = Integer.parseInt(decimalsAttribute);
			}
			
			if(directionAttribute != null && directionAttribute.length() > 0) {
				direction = Constants.getDirectionValue(directionAttribute);
			}
			
			if(displaceOnUpgradeAttribute != null && displaceOnUpgradeAttribute.length() > 0) {
				displaceOnUpgrade = Boolean.parseBoolean(displaceOnUpgradeAttribute);
			}
			
			if(displaySizeAttribute != null && displaySizeAttribute.length() > 0) {
				displaySize = Integer.parseInt(displaySizeAttribute);
			}
			
			if(enableLookupAttribute != null && enableLookupAttribute.length() > 0) {
				lookupEnabled = Boolean.parseBoolean(enableLookupAttribute);
			}
			
			if(enforceUniqueValuesAttribute != null && enforceUniqueValuesAttribute.length() > 0) {
				enforceUniqueValues = Boolean.parseBoolean(enforceUniqueValuesAttribute);
			}
			
			if(fillInChoiceAttribute != null && fillInChoiceAttribute.length() > 0) {
				fillInChoice = Boolean.parseBoolean(fillInChoiceAttribute);
			}
			
			if(filterableAttribute != null && filterableAttribute.length() > 0) {
				filterable = Boolean.parseBoolean(filterableAttribute);
			}
			
			if(filterableNoRecurrenceAttribute != null && filterableNoRecurrenceAttribute.length() > 0) {
				filterableNoRecurrence = Boolean.parseBoolean(filterableNoRecurrenceAttribute);
			}
			
			if(forcePromoteDemoteAttribute != null && forcePromoteDemoteAttribute.length() > 0) {
				forcePromoteDemote = Boolean.parseBoolean(forcePromoteDemoteAttribute);
			}
			
			if(fromBaseTypeAttribute != null && fromBaseTypeAttribute.length() > 0) {
				fromBaseType = Boolean.parseBoolean(fromBaseTypeAttribute);
			}
			
			if(heightAttribute != null && heightAttribute.length() > 0) {
				height = Integer.parseInt(heightAttribute);
			}
			
			if(hiddenAttribute != null && hiddenAttribute.length() > 0) {
				hidden = Boolean.parseBoolean(hiddenAttribute);
			}
			
			if(htmlEncodeAttribute != null && htmlEncodeAttribute.length() > 0) {
				htmlEncode = Boolean.parseBoolean(htmlEncodeAttribute);
			}
			
			if(imeModeAttribute != null && imeModeAttribute.length() > 0) {
				// Only the exact lowercase string "inactive" selects INACTIVE. Any other text,
				// including "Inactive", maps to NONE, and NONE is then omitted by toString.
				imeMode = imeModeAttribute.equals("inactive") ? ImeMode.INACTIVE : ImeMode.NONE;
			}
			
			if(indexedAttribute != null && indexedAttribute.length() > 0) {
				indexed = Boolean.parseBoolean(indexedAttribute);
			}
			
			if(isolateStylesAttribute != null && isolateStylesAttribute.length() > 0) {
				isolateStyles = Boolean.parseBoolean(isolateStylesAttribute);
			}
			
			if(isRelationshipAttribute != null && isRelationshipAttribute.length() > 0) {
				isRelationship = Boolean.parseBoolean(isRelationshipAttribute);
			}
			
			if(joinRowOrdinalAttribute != null && joinRowOrdinalAttribute.length() > 0) {
				joinRowOrdinal = Integer.parseInt(joinRowOrdinalAttribute);
			}
			
			if(joinTypeAttribute != null && joinTypeAttribute.length() > 0) {
				// The comparison is case-sensitive and the outer variants carry a single space, as
				// in "LEFT OUTER". Any other spelling, such as "inner" or "LEFT_OUTER", maps to
				// NONE. Because NONE is omitted, such a value disappears on output.
				joinType = joinTypeAttribute.equals("INNER") ? JoinType.INNER
						: joinTypeAttribute.equals("LEFT OUTER") ? JoinType.LEFT_OUTER
						: joinTypeAttribute.equals("RIGHT OUTER") ? JoinType.RIGHT_OUTER : JoinType.NONE;
			}
			
			// The LCID text is converted by Constants.getLocale. Absent or empty leaves NONE,
			// which toString does not write.
			if(lcidAttribute != null && lcidAttribute.length() > 0) {
				locale = Constants.getLocale(lcidAttribute);
			}
			
			if(linkToItemAttribute != null && linkToItemAttribute.length() > 0) {
				linkToItem = Boolean.parseBoolean(linkToItemAttribute);
			}
			
			if(listItemMenuAttribute != null && listItemMenuAttribute.length() > 0) {
				listItemMenu = Boolean.parseBoolean(listItemMenuAttribute);
			}
			
			if(maxAttribute != null && maxAttribute.length() > 0) {
				// Double.parseDouble accepts forms such as "1e3" and "NaN", but throws
				// NumberFormatException for empty or non-numeric text. The empty case is excluded
				// by the guard.
				max = Double.parseDouble(maxAttribute);
			}
			
			if(maxLengthAttribute != null && maxLengthAttribute.length() > 0) {
				maxLength = Integer.parseInt(maxLengthAttribute);
			}
			
			if(minAttribute != null && minAttribute.length() > 0) {
				min = Double.parseDouble(minAttribute);
			}
			
			if(multAttribute != null && multAttribute.length() > 0) {
				multiplied = Boolean.parseBoolean(multAttribute);
			}
			
			if(noEditFormBreakAttribute != null && noEditFormBreakAttribute.length() > 0) {
				noEditFormBreak = Boolean.parseBoolean(noEditFormBreakAttribute);
			}
			
			if(numLinesAttribute != null && numLinesAttribute.length() > 0) {
				numberOfLines = Integer.parseInt(numLinesAttribute);
			}
			
			if(percentageAttribute != null && percentageAttribute.length() > 0) {
				percentage = Boolean.parseBoolean(percentageAttribute);
			}
			
			if(prependIdAttribute != null && prependIdAttribute.length() > 0) {
				prependId = Boolean.parseBoolean(prependIdAttribute);
			}
			
			if(presenceAttribute != null && presenceAttribute.length() > 0) {
				presence = Boolean.parseBoolean(presenceAttribute);
			}
			
			if(primaryKeyAttribute != null && primaryKeyAttribute.length() > 0) {
				primaryKey = Boolean.parseBoolean(primaryKeyAttribute);
			}
			
			if(readOnlyAttribute != null && readOnlyAttribute.length() > 0) {
				readOnly = Boolean.parseBoolean(readOnlyAttribute);
			}
			
			if(readOnlyEnforcedAttribute != null && readOnlyEnforcedAttribute.length() > 0) {
				readOnlyEnforced = Boolean.parseBoolean(readOnlyEnforcedAttribute);
			}
			
			if(renderXmlUsingPatternAttribute != null && renderXmlUsingPatternAttribute.length() > 0) {
				renderXmlUsingPattern = Boolean.parseBoolean(renderXmlUsingPatternAttribute);
			}
			
			if(requiredAttribute != null && requiredAttribute.length() > 0) {
				required = Boolean.parseBoolean(requiredAttribute);
			}
			
			if(restrictedModeAttribute != null && restrictedModeAttribute.length() > 0) {
				restrictedMode = Boolean.parseBoolean(restrictedModeAttribute);
			}
			
			if(richTextAttribute != null && richTextAttribute.length() > 0) {
				richText = Boolean.parseBoolean(richTextAttribute);
			}
			
			if(rowOrdinalAttribute != null && rowOrdinalAttribute.length() > 0) {
				rowOrdinal = Integer.parseInt(rowOrdinalAttribute);
			}
			
			if(sealedAttribute != null && sealedAttribute.length() > 0) {
				sealed = Boolean.parseBoolean(sealedAttribute);
			}
			
			if(separateLineAttribute != null && separateLineAttribute.length() > 0) {
				separateLine = Boolean.parseBoolean(separateLineAttribute);
			}
			
			if(showAddressBookButtonAttribute != null && showAddressBookButtonAttribute.length() > 0) {
				showAddressBookButton = Boolean.parseBoolean(showAddressBookButtonAttribute);
			}
			
			if(showAlwaysAttribute != null && showAlwaysAttribute.length() > 0) {
				showAlways = Boolean.parseBoolean(showAlwaysAttribute);
			}
			
			if(showInDisplayFormAttribute != null && showInDisplayFormAttribute.length() > 0) {
				showInDisplayForm = Boolean.parseBoolean(showInDisplayFormAttribute);
			}
			
			if(showInEditFormAttribute != null && showInEditFormAttribute.length() > 0) {
				showInEditForm = Boolean.parseBoolean(showInEditFormAttribute);
			}
			
			if(showInFileDialogAttribute != null && showInFileDialogAttribute.length() > 0) {
				showInFileDialog = Boolean.parseBoolean(showInFileDialogAttribute);
			}
			
			if(showInListSettingsAttribute != null && showInListSettingsAttribute.length() > 0) {
				showInListSettings = Boolean.parseBoolean(showInListSettingsAttribute);
			}
			
			if(showInNewFormAttribute != null && showInNewFormAttribute.length() > 0) {
				showInNewForm = Boolean.parseBoolean(showInNewFormAttribute);
			}
			
			if(showInVersionHistoryAttribute != null && showInVersionHistoryAttribute.length() > 0) {
				showInVersionHistory = Boolean.parseBoolean(showInVersionHistoryAttribute);
			}
			
			if(showInViewFormsAttribute != null && showInViewFormsAttribute.length() > 0) {
				showInViewForms = Boolean.parseBoolean(showInViewFormsAttribute);
			}
			
			if(sortableAttribute != null && sortableAttribute.length() > 0) {
				sortable = Boolean.parseBoolean(sortableAttribute);
			}
			
			if(suppressNameDisplayAttribute != null && suppressNameDisplayAttribute.length() > 0) {
				suppressNameDisplay = Boolean.parseBoolean(suppressNameDisplayAttribute);
			}
			
			if(stripWSAttribute != null && stripWSAttribute.length() > 0) {
				stripWS = Boolean.parseBoolean(stripWSAttribute);
			}
			
			if(textOnlyAttribute != null && textOnlyAttribute.length() > 0) {
				textOnly = Boolean.parseBoolean(textOnlyAttribute);
			}
			
			if(unlimitedLengthInDocumentLibraryAttribute != null && unlimitedLengthInDocumentLibraryAttribute.length() > 0) {
				unlimitedLengthInDocumentLibrary = Boolean.parseBoolean(unlimitedLengthInDocumentLibraryAttribute);
			}
			
			if(urlEncodeAttribute != null && urlEncodeAttribute.length() > 0) {
				urlEncode = Boolean.parseBoolean(urlEncodeAttribute);
			}
			
			if(urlEncodeAsUrlAttribute != null && urlEncodeAsUrlAttribute.length() > 0) {
				urlEncodeAsUrl = Boolean.parseBoolean(urlEncodeAsUrlAttribute);
			}
			
			if(userSelectionScopeAttribute != null && userSelectionScopeAttribute.length() > 0) {
				userSelectionScope = Integer.parseInt(userSelectionScopeAttribute);
			}
			
			if(viewableAttribute != null && viewableAttribute.length() > 0) {
				viewable = Boolean.parseBoolean(viewableAttribute);
			}
			
			if(widthAttribute != null && widthAttribute.length() > 0) {
				width = Integer.parseInt(widthAttribute);
			}
			
			if(wikiLinkingAttribute != null && wikiLinkingAttribute.length() > 0) {
				wikiLinking = Boolean.parseBoolean(wikiLinkingAttribute);
			}
		}
	}
	
	/**
	 * Gets the aggregation type.
	 *
	 * @return the aggregation
	 */
	public FieldAggregation getAggregation() {
		return aggregation;
	}

	/**
	 * Sets the aggregation type.
	 *
	 * @param value the aggregation
	 */
	public void setAggregation(FieldAggregation value) {
		// Setting null is accepted here. toString then writes Aggregation="none" instead of
		// omitting it.
		aggregation = value;
	}
	
	/**
	 * Gets if the Deletion is allowed.
	 *
	 * @return the allowDeletion
	 */
	public boolean isDeletionAllowed() {
		return allowDeletion;
	}

	/**
	 * Sets if the Deletion is allowed. 
	 *
	 * @param value the allowDeletion
	 */
	public void allowDeletion(boolean value) {
		// The method name differs from the usual setter pattern. It sets the member that toString
		// writes as AllowDeletion="FALSE" when false.
		allowDeletion = value;
	}

	/**
	 * Gets if the hyperlink is allowed.
	 *
	 * @return the allowHyperlink
	 */
	public boolean isHyperlinkAllowed() {
		return allowHyperlink;
	}

	/**
	 * Sets if the hyperlink is allowed. 
	 *
	 * @param value the allowHyperlink
	 */
	public void allowHyperlink(boolean value) {
		allowHyperlink = value;
	}
	
	/**
	 * Gets if multiple votes are allowed.
	 *
	 * @return the allowMultiVote
	 */
	public boolean isMultiVoteAllowed() {
		return allowMultiVote;
	}

	/**
	 * Sets if multiple votes are allowed.
	 *
	 * @param value the allowMultiVote
	 */
	public void allowMultiVote(boolean value) {
		allowMultiVote = value;
	}

	/**
	 * Gets if the field is append only.
	 *
	 * @return the appendOnly
	 */
	public boolean isAppendOnly() {
		return appendOnly;
	}

	/**
	 * Sets if the field is append only.
	 *
	 * @param value the appendOnly
	 */
	public void setAppendOnly(boolean value) {
		appendOnly = value;
	}

	/**
	 * Gets the authoring info.
	 *
	 * @return the authoringInfo
	 */
	public String getAuthoringInfo() {
		return authoringInfo;
	}

	/**
	 * Sets the authoring info. 
	 *
	 * @param value the authoring info
	 */
	public void setAuthoringInfo(String value) {
		authoringInfo = value;
	}

	/**
	 * Gets the base type of the field.
	 *
	 * @return the baseType
	 */
	public FieldType getBaseType() {
		return baseType;
	}

	/**
	 * Sets the base type of the field. 
	 *
	 * @param value the base type
	 */
	public void setBaseType(FieldType value) {
		baseType = value;
	}

	/**
	 * Gets the calendar type.
	 *
	 * @return the calendarType
	 */
	public int getCalendarType() {
		return calendarType;
	}

	/**
	 * Sets the calendar type. 
	 *
	 * @param value the calendar type
	 */
	public void setCalendarType(int value) {
		// Any negative value hides the CalType attribute in toString. Pass -1 to clear it.
		calendarType = value;
	}

	/**
	 * Gets if the hidden property can be changed.
	 *
	 * @return the canToggleHidden
	 */
	public boolean canToggleHidden() {
		return canToggleHidden;
	}

	/**
	 * Sets if the hidden property can be changed.
	 *
	 * @param value the canToggleHidden
	 */
	public void setCanToggleHidden(boolean value) {
		canToggleHidden = value;
	}

	/**
	 * Gets the class info.
	 *
	 * @return the classInfo
	 */
	public String getClassInfo() {
		return classInfo;
	}

	/**
	 * Sets the class info. 
	 *
	 * @param value the class info
	 */
	public void setClassInfo(String value) {
		this.classInfo = value;
	}
	
	/**
	 * Gets the column name.
	 *
	 * @return the columnName
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * Sets the column name. 
	 *
	 * @param value the column name
	 */
	public void setColumnName(String value) {
		columnName = value;
	}
	
	/**
	 * Gets the column name2.
	 *
	 * @return the columnName2
	 */
	public String getColumnName2() {
		return columnName2;
	}

	/**
	 * Sets the column name2. 
	 *
	 * @param value the column name2
	 */
	public void setColumnName2(String value) {
		columnName2 = value;
	}
	
	/**
	 * Returns if the field uses commas.
	 *
	 * @return the hasCommas
	 */
	public boolean hasCommas() {
		return hasCommas;
	}

	/**
	 * Sets if the field uses commas.
	 *
	 * @param value the hasCommas
	 */
	public void setHasCommas(boolean value) {
		hasCommas = value;
	}
	
	/**
	 * Gets the customization.
	 *
	 * @return the customization
	 */
	public String getCustomization() {
		return customization;
	}

	/**
	 * Sets the customization. 
	 *
	 * @param value the customization
	 */
	public void setCustomization(String value) {
		this.customization = value;
	}

	/**
	 * Gets the decimals.
	 *
	 * @return the decimals
	 */
	public int getDecimals() {
		return decimals;
	}

	/**
	 * Sets the decimals. 
	 *
	 * @param value the decimals
	 */
	public void setDecimals(int value) {
		decimals = value;
	}
	
	/**
	 * Gets the description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description. 
	 *
	 * @param value the description
	 */
	public void setDescription(String value) {
		description = value;
	}
	
	/**
	 * Gets the direction.
	 *
	 * @return the dir
	 */
	public String getDir() {
		return dir;
	}

	/**
	 * Sets the direction. 
	 *
	 * @param value the direction
	 */
	public void setDir(String value) {
		// This string is written as the Dir attribute and is independent of the Direction enum
		// held by setDirection.
		dir = value;
	}
	
	/**
	 * Gets the direction.
	 *
	 * @return the direction
	 */
	public Direction getDirection() {
		return direction;
	}

	/**
	 * Sets the direction. 
	 *
	 * @param value the direction
	 */
	public void setDirection(Direction value) {
		direction = value;
	}
	
	/**
	 * Returns the value of the DisplaceOnUpgrade attribute. 
	 *
	 * @return the displaceOnUpgrade
	 */
	public boolean isDisplaceOnUpgrade() {
		return displaceOnUpgrade;
	}

	/**
	 * Sets the value of the DisplaceOnUpgrade attribute.
	 *
	 * @param value the displaceOnUpgrade
	 */
	public void setDisplaceOnUpgrade(boolean value) {
		displaceOnUpgrade = value;
	}
	
	/**
	 * Gets the display image.
	 *
	 * @return the displayImage
	 */
	public String getDisplayImage() {
		return displayImage;
	}

	/**
	 * Sets the display image. 
	 *
	 * @param value the display image
	 */
	public void setDisplayImage(String value) {
		displayImage = value;
	}
	
	/**
	 * Gets the display name.
	 *
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the display name. 
	 *
	 * @param value the displayName
	 */
	public void setDisplayName(String value) {
		displayName = value;
	}
	
	/**
	 *  Gets the value for field that contains display name.
	 *
	 * @return the displayNameSourceField
	 */
	public String getDisplayNameSourceField() {
		return displayNameSourceField;
	}

	/**
	 * Sets the value for field that contains display name.
	 *
	 * @param value the displayNameSourceField
	 */
	public void setDisplayNameSourceField(String value) {
		displayNameSourceField = value;
	}
	
	/**
	 *  Gets the display size of the field.
	 *
	 * @return the displaySize
	 */
	public int getDisplaySize() {
		return displaySize;
	}

	/**
	 * Sets the display size of the field.
	 *
	 * @param value the displaySize
	 */
	public void setDisplaySize(int value) {
		displaySize = value;
	}
	
	/**
	 * Gets the division.
	 *
	 * @return the div
	 */
	public String getDiv() {
		return div;
	}

	/**
	 * Sets the division. 
	 *
	 * @param value the division
	 */
	public void setDiv(String value) {
		div = value;
	}
	
	/**
	 * Gets if lookup is enabled.
	 *
	 * @return the lookupEnabled
	 */
	public boolean isLookupEnabled() {
		return lookupEnabled;
	}

	/**
	 * Sets if lookup is enabled. 
	 *
	 * @param value the lookup enable
	 */
	public void enableLookup(boolean value) {
		lookupEnabled = value;
	}
	
	/**
	 * Gets if the unique values are enforced.
	 * @return the enforceUniqueValues
	 */
	public boolean isEnforceUniqueValues() {
		return enforceUniqueValues;
	}

	/**
	 * Sets if the unique values are enforced.
	 * @param value the enforceUniqueValues
	 */
	public void enforceUniqueValues(boolean value) {
		enforceUniqueValues = value;
	}
	
	/**
	 * Returns the exception image.
	 *
	 * @return the exceptionImage
	 */
	public String getExceptionImage() {
		return exceptionImage;
	}

	/**
	 * Sets the exception image. 
	 *
	 * @param value the exceptionImage
	 */
	public void setExceptionImage(String value) {
		exceptionImage = value;
	}
	
	/**
	 * Returns the field ref.
	 *
	 * @return the fieldRef
	 */
	public String getFieldRef() {
		return fieldRef;
	}

	/**
	 * Sets the field ref. 
	 *
	 * @param value the fieldRef
	 */
	public void setFieldRef(String value) {
		fieldRef = value;
	}
	
	/**
	 * Returns if there is fill in choice.
	 *
	 * @return the fillInChoice
	 */
	public boolean isFillInChoice() {
		return fillInChoice;
	}

	/**
	 * Sets if there is fill in choice.
	 *
	 * @param value the fillInChoice
	 */
	public void setFillInChoice(boolean value) {
		fillInChoice = value;
	}
	
	/**
	 * Gets if the field is filterable.
	 *
	 * @return the filterable
	 */
	public boolean isFilterable() {
		return filterable;
	}

	/**
	 * Sets if the field is filterable.  
	 *
	 * @param value the filterable
	 */
	public void setFilterable(boolean value) {
		// Defaults to true. Only false produces an attribute in toString.
		filterable = value;
	}
	
	/**
	 * Gets if the field is filterable without recurrence.
	 *
	 * @return the filterableNoRecurrence
	 */
	public boolean isFilterableNoRecurrence() {
		return filterableNoRecurrence;
	}

	/**
	 * Sets if the field is filterable without recurrence.
	 *
	 * @param value the filterableNoRecurrence
	 */
	public void setFilterableNoRecurrence(boolean value) {
		// Defaults to true. Only false produces FilterableNoRecurrence="FALSE" in toString.
		filterableNoRecurrence = value;
	}
	
	/**
	 * Returns the forced display.
	 *
	 * @return the forcedDisplay
	 */
	public String getForcedDisplay() {
		return forcedDisplay;
	}

	/**
	 * Sets the forced display. 
	 *
	 * @param value the forcedDisplay
	 */
	public void setForcedDisplay(String value) {
		forcedDisplay = value;
	}
	
	/**
	 * Returns if promoting and demoting is forced.
	 *
	 * @return the forcePromoteDemote
	 */
	public boolean isForcePromoteDemote() {
		return forcePromoteDemote;
	}

	/**
	 * Sets if promoting and demoting is forced.
	 *
	 * @param value the forcePromoteDemote
	 */
	public void setForcePromoteDemote(boolean value) {
		forcePromoteDemote = value;
	}
	
	/**
	 * Returns the format.
	 *
	 * @return the format
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * Sets the format. 
	 *
	 * @param value the format
	 */
	public void setFormat(String value) {
		format = value;
	}
	
	/**
	 * Gets if field is from base type.
	 *
	 * @return the fromBaseType
	 */
	public boolean isFromBaseType() {
		return fromBaseType;
	}

	/**
	 * Sets if field is from base type.
	 *
	 * @param value the fromBaseType
	 */
	public void setFromBaseType(boolean value) {
		fromBaseType = value;
	}

	/**
	 * Gets the group.
	 *
	 * @return the group
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * Sets the group. 
	 *
	 * @param value the group
	 */
	public void setGroup(String value) {
		this.group = value;
	}

	/**
	 * Returns the header image of the field.
	 * 
	 * @return the headerImage
	 */
	public String getHeaderImage() {
		return headerImage;
	}

	/**
	 * Sets the header image of the field. 
	 * 
	 * @param value the headerImage
	 */
	public void setHeaderImage(String value) {
		headerImage = value;
	}

	/**
	 * Returns the height.
	 *
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Sets the height. 
	 *
	 * @param value the height
	 */
	public void setHeight(int value) {
		// A negative height is treated as unset and not written. Zero is written as Height="0".
		height = value;
	}
	
	/**
	 * Returns if the field is hidden.
	 *
	 * @return the hidden
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Sets if the field is hidden. 
	 *
	 * @param value the hidden
	 */
	public void setHidden(boolean value) {
		hidden = value;
	}
	
	/**
	 * Gets if the field is HTML encoded.
	 * @return the htmlEncode
	 */
	public boolean isHtmlEncode() {
		return htmlEncode;
	}

	/**
	 * Sets if the field is HTML encoded.
	 * @param value the htmlEncode
	 */
	public void setHtmlEncode(boolean value) {
		htmlEncode = value;
	}
	
	/**
	 * Gets the ID of the field.
	 *
	 * @return the id
	 */
	public String getId() {
		// There is no setter for id. It is filled only by the XML constructor, so an instance
		// built with the no-argument constructor never writes an ID attribute.
		return id;
	}
	
	/**
	 * Gets the Input Method Editor mode of the field.
	 *
	 * @return the imeMode
	 */
	public ImeMode getImeMode() {
		return imeMode;
	}

	/**
	 * Sets the Input Method Editor mode of the field.
	 *
	 * @param value the imeMode
	 */
	public void setImeMode(ImeMode value) {
		// NONE omits IMEMode from the output, and INACTIVE writes "inactive".
		imeMode = value;
	}
	
	/**
	 * Returns if the field is indexed.
	 *
	 * @return the indexed
	 */
	public boolean isIndexed() {
		return indexed;
	}

	/**
	 * Sets if the field is indexed. 
	 *
	 * @param value the indexed
	 */
	public void setIndexed(boolean value) {
		indexed = value;
	}
	
	/**
	 * Gets if the style is isolated.
	 * @return the isolateStyles
	 */
	public boolean isIsolateStyles() {
		return isolateStyles;
	}

	/**
	 * Sets if the style is isolated.
	 * @param value the isolateStyles
	 */
	public void setIsolateStyles(boolean value) {
		isolateStyles = value;
	}
	
	/**
	 * Gets if the field is a relationship.
	 * @return the isRelationship
	 */
	public boolean isRelationship() {
		return isRelationship;
	}

	/**
	 * Sets if the field is a relationship.
	 * @param value the isRelationship
	 */
	public void setRelationship(boolean value) {
		isRelationship = value;
	}
	
	/**
	 * Gets the join column name.
	 *
	 * @return the joinColumnName
	 */
	public String getJoinColumnName() {
		return joinColumnName;
	}

	/**
	 * Sets the join column name. 
	 *
	 * @param value the joinColumnName
	 */
	public void setJoinColumnName(String value) {
		joinColumnName = value;
	}
	
	/**
	 * Gets the join row ordinal.
	 *
	 * @return the joinRowOrdinal
	 */
	public int getJoinRowOrdinal() {
		return joinRowOrdinal;
	}

	/**
	 * Sets the join row ordinal. 
	 *
	 * @param value the joinRowOrdinal
	 */
	public void setJoinRowOrdinal(int value) {
		// -1 clears the JoinRowOrdinal attribute. Zero and above are written.
		joinRowOrdinal = value;
	}
	
	/**
	 * Gets the join type.
	 *
	 * @return the joinType
	 */
	public JoinType getJoinType() {
		return joinType;
	}

	/**
	 * Sets the join type. 
	 *
	 * @param value the joinType
	 */
	public void setJoinType(JoinType value) {
		// Setting null is accepted here. toString then writes JoinType="none", while NONE omits
		// the attribute.
		joinType = value;
	}

	/**
	 * Gets the locale.
	 *
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Sets the locale. 
	 *
	 * @param value the locale
	 */
	public void setLocale(Locale value) {
		locale = value;
	}
	
	/**
	 * Gets if the field links to the item.
	 * @return the linkToItem
	 */
	public boolean isLinkToItem() {
		return linkToItem;
	}

	/**
	 * Sets if the field links to the item.
	 * @param value the linkToItem
	 */
	public void setLinkToItem(boolean value) {
		linkToItem = value;
	}
	
	/**
	 * Gets the link to item allowed value.
	 *
	 * @return the linkToItemAllowed
	 */
	public String getLinkToItemAllowed() {
		return linkToItemAllowed;
	}

	/**
	 * Sets the link to item allowed value.
	 *
	 * @param value the linkToItemAllowed
	 */
	public void setLinkToItemAllowed(String value) {
		linkToItemAllowed = value;
	}
	
	/**
	 * Gets the list.
	 *
	 * @return the list
	 */
	public String getList() {
		return list;
	}

	/**
	 * Sets the list.
	 *
	 * @param value the list
	 */
	public void setList(String value) {
		list = value;
	}
	
	/**
	 * Gets the list item menu.
	 * @return the listItemMenu
	 */
	public boolean isListItemMenu() {
		return listItemMenu;
	}

	/**
	 * Sets the list item menu.
	 * @param value the listItemMenu
	 */
	public void setListItemMenu(boolean value) {
		listItemMenu = value;
	}

	/**
	 * Gets the list item menu allowed.
	 *
	 * @return the listItemMenuAllowed
	 */
	public String getListItemMenuAllowed() {
		return listItemMenuAllowed;
	}

	/**
	 * Sets the list item menu allowed.
	 *
	 * @param value the listItemMenuAllowed
	 */
	public void setListItemMenuAllowed(String value) {
		listItemMenuAllowed = value;
	}
	
	/**
	 * Gets the maximum value of the field.
	 *
	 * @return the max
	 */
	public double getMax() {
		return max;
	}

	/**
	 * Sets the maximum value of the field.
	 *
	 * @param value the max
	 */
	public void setMax(double value) {
		// Only -Double.MAX_VALUE, the "not set" marker, is not written by toString.
		max = value;
	}
	
	/**
	 * Gets the maximum of characters that can be stored in a field.
	 *
	 * @return the maxLength
	 */
	public int getMaxLength() {
		return maxLength;
	}

	/**
	 * Sets the maximum of characters that can be stored in a field.
	 *
	 * @param value the maxLength
	 */
	public void setMaxLength(int value) {
		// A negative value clears the MaxLength attribute from the output.
		maxLength = value;
	}
	
	/**
	 * Gets the minimum value of the field.
	 *
	 * @return the min
	 */
	public double getMin() {
		return min;
	}

	/**
	 * Sets the minimum value of the field.
	 *
	 * @param value the min
	 */
	public void setMin(double value) {
		// Follows the same output rule as setMax, so only values above -Double.MAX_VALUE appear as
		// Min.
		min = value;
	}
	
	/**
	 * Gets the Mult attribute of the field.
	 *
	 * @return the multiplied
	 */
	public boolean isMultiplied() {
		return multiplied;
	}

	/**
	 * Sets the Mult attribute of the field.
	 *
	 * @param value the multiplied
	 */
	public void setMultiplied(boolean value) {
		multiplied = value;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 *
	 * @param value the name
	 */
	public void setName(String value) {
		name = value;
	}
	
	/**
	 * Gets the negative format.
	 *
	 * @return the negativeFormat
	 */
	public String getNegativeFormat() {
		return negativeFormat;
	}

	/**
	 * Sets the negative format.
	 *
	 * @param value the negativeFormat
	 */
	public void setNegativeFormat(String value) {
		negativeFormat = value;
	}
	
	/**
	 * Gets the node.
	 *
	 * @return the node
	 */
	public String getNode() {
		return node;
	}

	/**
	 * Sets the node.
	 *
	 * @param value the node
	 */
	public void setNode(String value) {
		// toString writes this under the capitalised attribute name Node, whichever spelling the
		// XML used.
		node = value;
	}
	
	/**
	 * Gets the NoEditFormBreak attribute.
	 *
	 * @return the noEditFormBreak
	 */
	public boolean isNoEditFormBreak() {
		return noEditFormBreak;
	}

	/**
	 * Sets the NoEditFormBreak attribute.
	 *
	 * @param value the noEditFormBreak
	 */
	public void setNoEditFormBreak(boolean value) {
		noEditFormBreak = value;
	}
	
	/**
	 * Gets the number of lines.
	 *
	 * @return the numberOfLines
	 */
	public int getNumberOfLines() {
		return numberOfLines;
	}

	/**
	 * Sets the number of lines.
	 *
	 * @param value the numberOfLines
	 */
	public void setNumberOfLines(int value) {
		// A negative count clears NumLines from the output. Zero is still written.
		numberOfLines = value;
	}
	
	/**
	 * Gets if the field uses percentages.
	 *
	 * @return the percentage
	 */
	public boolean isPercentage() {
		return percentage;
	}

	/**
	 * Sets if the field uses percentages.
	 *
	 * @param value the percentage
	 */
	public void setPercentage(boolean value) {
		percentage = value;
	}
	
	/**
	 * Gets the PI attribute.
	 *
	 * @return the piAttribute
	 */
	public String getPiAttribute() {
		return piAttribute;
	}

	/**
	 * Sets the PI attribute.
	 *
	 * @param value the piAttribute
	 */
	public void setPiAttribute(String value) {
		piAttribute = value;
	}
	
	/**
	 * Gets the PI target.
	 *
	 * @return the piTarget
	 */
	public String getPiTarget() {
		return piTarget;
	}

	/**
	 * Sets the PI target.
	 *
	 * @param value the piTarget
	 */
	public void setPiTarget(String value) {
		piTarget = value;
	}
	
	/**
	 * Returns the PrependId attribute.
	 *
	 * @return the prependId
	 */
	public boolean isPrependId() {
		return prependId;
	}

	/**
	 * Sets the PrependId attribute.
	 *
	 * @param value the prependId
	 */
	public void setPrependId(boolean value) {
		prependId = value;
	}
	
	/**
	 * Returns if the presence should be defined.
	 *
	 * @return the presence
	 */
	public boolean isPresence() {
		return presence;
	}

	/**
	 * Sets if the presence should be defined.
	 *
	 * @param value the presence
	 */
	public void setPresence(boolean value) {
		presence = value;
	}
	
	/**
	 * Returns if the field is primary key.
	 *
	 * @return the primaryKey
	 */
	public boolean isPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Sets if the field should be primary key.
	 *
	 * @param value the primaryKey
	 */
	public void setPrimaryKey(boolean value) {
		primaryKey = value;
	}
	
	/**
	 * Gets the primary PI attribute.
	 *
	 * @return the primaryPIAttribute
	 */
	public String getPrimaryPIAttribute() {
		return primaryPIAttribute;
	}

	/**
	 * Sets the primary PI attribute.
	 *
	 * @param value the primaryPIAttribute
	 */
	public void setPrimaryPIAttribute(String value) {
		primaryPIAttribute = value;
	}
	
	/**
	 * Gets the primary PI target.
	 *
	 * @return the primaryPITarget
	 */
	public String getPrimaryPITarget() {
		return primaryPITarget;
	}

	/**
	 * Sets the primary PI target.
	 *
	 * @param value the primaryPITarget
	 */
	public void setPrimaryPITarget(String value) {
		primaryPITarget = value;
	}
	
	/**
	 * Gets if the field is read only.
	 * @return the readOnly
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Sets if the field is read only.
	 * @param value the readOnly
	 */
	public void setReadOnly(boolean value) {
		readOnly = value;
	}
	
	/**
	 * Gets if the field has read only enforcement.
	 * @return the readOnlyEnforced
	 */
	public boolean isReadOnlyEnforced() {
		return readOnlyEnforced;
	}

	/**
	 * Sets if the field has read only enforcement.
	 * @param value the readOnlyEnforced
	 */
	public void setReadOnlyEnforced(boolean value) {
		readOnlyEnforced = value;
	}
	
	/**
	 * Gets the relationship delete behavior.
	 * @return the relationshipDeleteBehavior
	 */
	public String getRelationshipDeleteBehavior() {
		return relationshipDeleteBehavior;
	}

	/**
	 * Sets the relationship delete behavior.
	 * @param value the relationshipDeleteBehavior
	 */
	public void setRelationshipDeleteBehavior(String value) {
		relationshipDeleteBehavior = value;
	}
	
	/**
	 * Reports the RenderXMLUsingPattern attribute. It defaults to false and is written by toString
	 * only when true.
	 */
	public boolean isRenderXmlUsingPattern() {
		return renderXmlUsingPattern;
	}

	/**
	 * Sets the RenderXMLUsingPattern flag. Only true adds the attribute to toString output.
	 */
	public void setRenderXmlUsingPattern(boolean value) {
		renderXmlUsingPattern = value;
	}
	
	/**
	 * Gets if the field is required.
	 *
	 * @return the required
	 */
	public boolean isRequired() {
		return required;
	}

	/**
	 * Sets if the field is required.
	 *
	 * @param value the required
	 */
	public void setRequired(boolean value) {
		required = value;
	}
	
	/**
	 * Returns if the restricted mode.
	 *
	 * @return the restrictedMode
	 */
	public boolean isRestrictedMode() {
		return restrictedMode;
	}

	/**
	 * Sets if the restricted mode.
	 *
	 * @param value the restrictedMode
	 */
	public void setRestrictedMode(boolean value) {
		restrictedMode = value;
	}
	
	/**
	 * Gets the result type of the field.
	 *
	 * @return the resultType
	 */
	public String getResultType() {
		return resultType;
	}

	/**
	 * Sets the result type of the field.
	 *
	 * @param value the resultType
	 */
	public void setResultType(String value) {
		resultType = value;
	}
	
	/**
	 * Returns if rich text is enabled.
	 *
	 * @return the richText
	 */
	public boolean isRichText() {
		return richText;
	}

	/**
	 * Sets if rich text is enabled.
	 *
	 * @param value the richText
	 */
	public void setRichText(boolean value) {
		richText = value;
	}
	
	/**
	 * Gets the rich text mode.
	 *
	 * @return the richTextMode
	 */
	public String getRichTextMode() {
		return richTextMode;
	}

	/**
	 * Sets the rich text mode.
	 *
	 * @param value the richTextMode
	 */
	public void setRichTextMode(String value) {
		richTextMode = value;
	}
	
	/**
	 * Gets the row ordinal.
	 *
	 * @return the rowOrdinal
	 */
	public int getRowOrdinal() {
		return rowOrdinal;
	}

	/**
	 * Sets the row ordinal.
	 *
	 * @param value the rowOrdinal
	 */
	public void setRowOrdinal(int value) {
		// -1 clears the RowOrdinal attribute. Zero and above are written.
		rowOrdinal = value;
	}
	
	/**
	 * Gets if white spaces are stripped.
	 *
	 * @return the stripWS
	 */
	public boolean isStripWS() {
		return stripWS;
	}

	/**
	 * Sets if white spaces are stripped.
	 *
	 * @param value the stripWS
	 */
	public void setStripWS(boolean value) {
		stripWS = value;
	}
	
	/**
	 * Returns if the field is sealed.
	 *
	 * @return the sealed
	 */
	public boolean isSealed() {
		return sealed;
	}

	/**
	 * Sets if the field is sealed.
	 *
	 * @param value the sealed
	 */
	public void setSealed(boolean value) {
		sealed = value;
	}
	
	/**
	 * Returns if there is separate line.
	 *
	 * @return the separateLine
	 */
	public boolean isSeparateLine() {
		return separateLine;
	}

	/**
	 * Sets if there is separate line.
	 *
	 * @param value the separateLine
	 */
	public void setSeparateLine(boolean value) {
		separateLine = value;
	}
	
	/**
	 * Returns the SetAs value.
	 *
	 * @return the setAs
	 */
	public String getSetAs() {
		return setAs;
	}

	/**
	 * Sets the SetAs value.
	 *
	 * @param value the setAs
	 */
	public void setSetAs(String value) {
		setAs = value;
	}
	
	/**
	 * Gets if the address book button is shown.
	 *
	 * @return the showAddressBookButton
	 */
	public boolean showAddressBookButton() {
		return showAddressBookButton;
	}

	/**
	 * Sets if the address book button is shown.
	 *
	 * @param value the showAddressBookButton
	 */
	public void setShowAddressBookButton(boolean value) {
		showAddressBookButton = value;
	}
	
	/**
	 * Returns if the field is always shown.
	 *
	 * @return the showAlways
	 */
	public boolean showAlways() {
		return showAlways;
	}

	/**
	 * Sets if the field is always shown.
	 *
	 * @param value the showAlways
	 */
	public void setShowAlways(boolean value) {
		showAlways = value;
	}
	
	/**
	 * Returns the name of the field to show.
	 *
	 * @return the showField
	 */
	public String getShowField() {
		return showField;
	}

	/**
	 * Sets the name of the field to show.
	 *
	 * @param value the showField
	 */
	public void setShowField(String value) {
		showField = value;
	}

	/**
	 * Returns if the field is shown in display form.
	 *
	 * @return the showInDisplayForm
	 */
	public boolean showInDisplayForm() {
		return showInDisplayForm;
	}

	/**
	 * Sets if the field is shown in display form.
	 *
	 * @param value the showInDisplayForm
	 */
	public void setShowInDisplayForm(boolean value) {
		showInDisplayForm = value;
	}
	
	/**
	 * Returns if the field is shown in edit form.
	 *
	 * @return the showInEditForm
	 */
	public boolean showInEditForm() {
		return showInEditForm;
	}

	/**
	 * Sets if the field is shown in edit form.
	 *
	 * @param value the showInEditForm
	 */
	public void setShowInEditForm(boolean value) {
		// Defaults to true. Passing false makes toString write ShowInEditForm="FALSE".
		showInEditForm = value;
	}
	
	/**
	 * Returns if the field is shown in file dialog.
	 *
	 * @return the showInFileDialog
	 */
	public boolean showInFileDialog() {
		return showInFileDialog;
	}

	/**
	 * Sets if the field is shown in file dialog.
	 *
	 * @param value the showInFileDialog
	 */
	public void setShowInFileDialog(boolean value) {
		showInFileDialog = value;
	}
	
	/**
	 * Returns if the field is shown in list settings.
	 *
	 * @return the showInListSettings
	 */
	public boolean showInListSettings() {
		return showInListSettings;
	}

	/**
	 * Sets if the field is shown in list settings.
	 *
	 * @param value the showInListSettings
	 */
	public void setShowInListSettings(boolean value) {
		showInListSettings = value;
	}

	/**
	 * Returns if the field is shown in new form.
	 *
	 * @return the showInNewForm
	 */
	public boolean showInNewForm() {
		return showInNewForm;
	}

	/**
	 * Sets if the field is shown in new form.
	 *
	 * @param value the showInNewForm
	 */
	public void setShowInNewForm(boolean value) {
		// Defaults to true. Passing false makes toString write ShowInNewForm="FALSE".
		showInNewForm = value;
	}

	/**
	 * Returns if the field is shown in version history.
	 *
	 * @return the showInVersionHistory
	 */
	public boolean showInVersionHistory() {
		return showInVersionHistory;
	}

	/**
	 * Sets if the field is shown in version history.
	 *
	 * @param value the showInVersionHistory
	 */
	public void setShowInVersionHistory(boolean value) {
		showInVersionHistory = value;
	}
	
	/**
	 * Returns if the field is shown in view forms.
	 *
	 * @return the showInViewForms
	 */
	public boolean showInViewForms() {
		return showInViewForms;
	}

	/**
	 * Sets if the field is shown in view forms.
	 *
	 * @param value the showInViewForms
	 */
	public void setShowInViewForms(boolean value) {
		showInViewForms = value;
	}

	/**
	 * Gets if the field is sortable.
	 *
	 * @return the sortable
	 */
	public boolean isSortable() {
		return sortable;
	}

	/**
	 * Sets if the field is sortable.
	 *
	 * @param value the sortable
	 */
	public void setSortable(boolean value) {
		sortable = value;
	}
	
	/**
	 * Gets the sourceId.
	 *
	 * @return the sourceId
	 */
	public String getSourceId() {
		return sourceId;
	}

	/**
	 * Sets the sourceId.
	 *
	 * @param value the sourceId
	 */
	public void setSourceId(String value) {
		sourceId = value;
	}
	
	/**
	 * Gets the static name of the field.
	 *
	 * @return the staticName
	 */
	public String getStaticName() {
		return staticName;
	}

	/**
	 * Sets the static name of the field.
	 *
	 * @param value the staticName
	 */
	public void setStaticName(String value) {
		staticName = value;
	}
	
	/**
	 * Gets the storage time zone of the field.
	 *
	 * @return the storageTimeZone
	 */
	public String getStorageTimeZone() {
		return storageTimeZone;
	}

	/**
	 * Sets the storage time zone of the field.
	 *
	 * @param value the storageTimeZone
	 */
	public void setStorageTimeZone(String value) {
		storageTimeZone = value;
	}
	
	/**
	 * Gets if name display is suppressed.
	 *
	 * @return the suppressNameDisplay
	 */
	public boolean isSuppressNameDisplay() {
		return suppressNameDisplay;
	}

	/**
	 * Sets if name display is suppressed.
	 *
	 * @param value the suppressNameDisplay
	 */
	public void setSuppressNameDisplay(boolean value) {
		suppressNameDisplay = value;
	}
	
	/**
	 * Gets if the field is text only.
	 *
	 * @return the textOnly
	 */
	public boolean isTextOnly() {
		return textOnly;
	}

	/**
	 * Sets if the field is text only.
	 *
	 * @param value the textOnly
	 */
	public void setTextOnly(boolean value) {
		textOnly = value;
	}
	
	/**
	 * Gets the field title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the field title.
	 *
	 * @param value the title
	 */
	public void setTitle(String value) {
		title = value;
	}
	
	/**
	 * Gets the field type.
	 *
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the field type.
	 *
	 * @param value the type
	 */
	public void setType(String value) {
		type = value;
	}

	/**
	 * Gets the unique identifier.
	 *
	 * @return the uniqueId
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * Sets the unique identifier.
	 *
	 * @param value the uniqueId
	 */
	public void setUniqueId(String value) {
		uniqueId = value;
	}
	
	/**
	 * Gets if the field has unlimited length in a document library.
	 *
	 * @return the unlimitedLengthInDocumentLibrary
	 */
	public boolean isUnlimitedLengthInDocumentLibrary() {
		return unlimitedLengthInDocumentLibrary;
	}

	/**
	 * Sets if the field has unlimited length in a document library.
	 *
	 * @param value the unlimitedLengthInDocumentLibrary
	 */
	public void setUnlimitedLengthInDocumentLibrary(boolean value) {
		unlimitedLengthInDocumentLibrary = value;
	}
	
	/**
	 * Gets the url encoding.
	 *
	 * @return the urlEncode
	 */
	public boolean isUrlEncode() {
		return urlEncode;
	}

	/**
	 * Sets the url encoding.
	 *
	 * @param value the urlEncode
	 */
	public void setUrlEncode(boolean value) {
		urlEncode = value;
	}
	
	/**
	 * Gets the URL encoding as URL.
	 *
	 * @return the urlEncodeAsUrl
	 */
	public boolean isUrlEncodeAsUrl() {
		return urlEncodeAsUrl;
	}

	/**
	 * Sets the URL encoding as URL.
	 *
	 * @param value the urlEncodeAsUrl
	 */
	public void setUrlEncodeAsUrl(boolean value) {
		urlEncodeAsUrl = value;
	}
	
	/**
	 * Gets the user selection mode.
	 *
	 * @return the userSelectionMode
	 */
	public String getUserSelectionMode() {
		return userSelectionMode;
	}

	/**
	 * Sets the user selection mode.
	 *
	 * @param value the userSelectionMode
	 */
	public void setUserSelectionMode(String value) {
		userSelectionMode = value;
	}
	
	/**
	 * Get the user selection scope.
	 *
	 * @return the userSelectionScope
	 */
	public int getUserSelectionScope() {
		return userSelectionScope;
	}

	/**
	 * Sets the user selection scope.
	 *
	 * @param value the  userSelectionScope
	 */
	public void setUserSelectionScope(int value) {
		// A negative scope is omitted from toString. For example, 0 is written as
		// UserSelectionScope="0".
		userSelectionScope = value;
	}
	
	/**
	 * Gets the version.
	 *
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the version.
	 *
	 * @param value the version
	 */
	public void setVersion(String value) {
		version = value;
	}
	
	/**
	 * Gets if the field is viewable.
	 *
	 * @return the viewable
	 */
	public boolean isViewable() {
		return viewable;
	}

	/**
	 * Sets if the field is viewable.
	 *
	 * @param value the viewable
	 */
	public void setViewable(boolean value) {
		viewable = value;
	}
	
	/**
	 * Gets the web identifier.
	 *
	 * @return the webId
	 */
	public String getWebId() {
		return webId;
	}

	/**
	 * Sets the web identifier.
	 *
	 * @param value the webId
	 */
	public void setWebId(String value) {
		webId = value;
	}
	
	/**
	 * Gets the width.
	 *
	 * @return the width
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * Sets the width.
	 *
	 * @param value the width
	 */
	public void setWidth(int value) {
		// A negative width is treated as unset and not written. Zero is written as Width="0".
		width = value;
	}
	
	/**
	 * Gets if the field has wiki linking.
	 *
	 * @return the wikiLinking
	 */
	public boolean isWikiLinking() {
		return wikiLinking;
	}

	/**
	 * Sets if the field has wiki linking.
	 *
	 * @param value the wikiLinking
	 */
	public void setWikiLinking(boolean value) {
		wikiLinking = value;
	}
	
	/**
	 * Returns the XName.
	 *
	 * @return the xName
	 */
	public String getXName() {
		return xName;
	}

	/**
	 * Sets the XName.
	 *
	 * @param value the xName
	 */
	public void setXName(String value) {
		xName = value;
	}

	/**
	 * Writes a self-closing Field element with one attribute for each member that differs from its
	 * default. Attributes appear in a fixed order that does not depend on the input. A member left
	 * at its default is omitted rather than written with its default value. A default instance
	 * therefore renders as "<Field />".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// The attribute order below is fixed and close to alphabetical by attribute name.
		// Reordering the blocks changes the output text but not its meaning.
		sb.append("<Field");

		// A null aggregation passes this NONE check and falls through to the final branch, so it
		// is written as "none". The names mirror the lowercase forms produced for each constant,
		// for example SUM gives Aggregation="sum".
		if (aggregation != FieldAggregation.NONE) {
			// Assigned by every branch below. The empty start value is never written.
			String value = "";

			if (aggregation == FieldAggregation.AVERAGE) {
				value = "average";
			} else if (aggregation == FieldAggregation.COUNT) {
				value = "count";
			} else if (aggregation == FieldAggregation.FIRST) {
				value = "first";
			} else if (aggregation == FieldAggregation.LAST) {
				value = "last";
			} else if (aggregation == FieldAggregation.MAX) {
				value = "max";
			} else if (aggregation == FieldAggregation.MERGE) {
				value = "merge";
			} else if (aggregation == FieldAggregation.MIN) {
				value = "min";
			} else if (aggregation == FieldAggregation.PLAIN_TEXT) {
				value = "plaintext";
			} else if (aggregation == FieldAggregation.SUM) {
				value = "sum";
			} else {
				value = "none";
			}

			sb.append(" Aggregation=\"" + value + "\"");
		}
		// allowDeletion, filterable, filterableNoRecurrence, showInEditForm and showInNewForm
		// default to true. They are written only when switched off, and then as "FALSE". Every
		// other boolean defaults to false and is written only as "TRUE". Changing a default means
		// changing the matching test here too.
		if (allowDeletion != true) {
			sb.append(" AllowDeletion=\"FALSE\"");
		}
		if (allowHyperlink == true) {
			sb.append(" AllowHyperlink=\"TRUE\"");
		}
		if (allowMultiVote == true) {
			sb.append(" AllowMultiVote=\"TRUE\"");
		}
		if (appendOnly == true) {
			sb.append(" AppendOnly=\"TRUE\"");
		}
		if (authoringInfo != null && authoringInfo.length() > 0) {
			// Each string member is written only when it is non-null and non-empty. An attribute
			// parsed as an empty string therefore vanishes from the output. Values pass through
			// Util.encodeXml before being placed between the quotes.
			sb.append(" AuthoringInfo=\"" + Util.encodeXml(authoringInfo) + "\"");
		}
		// The text comes from Constants.getFieldTypeValue, the counterpart of the getFieldType
		// lookup used while parsing.
		if (baseType != FieldType.NONE) {
			sb.append(" BaseType=\"" + Constants.getFieldTypeValue(baseType) + "\"");
		}
		// The integer members use -1 to mean unset, so any negative value is omitted from the
		// output. Zero is written, for example Decimals="0". The same rule covers decimals,
		// displaySize, height, joinRowOrdinal, maxLength, numberOfLines, rowOrdinal,
		// userSelectionScope and width.
		if (calendarType >= 0) {
			sb.append(" CalType=\"" + calendarType + "\"");
		}
		if (canToggleHidden == true) {
			sb.append(" CanToggleHidden=\"TRUE\"");
		}
		if (classInfo != null && classInfo.length() > 0) {
			sb.append(" ClassInfo=\"" + Util.encodeXml(classInfo) + "\"");
		}
		if (columnName != null && columnName.length() > 0) {
			// columnName maps to ColName and columnName2 to ColName2, matching the constructor.
			sb.append(" ColName=\"" + Util.encodeXml(columnName) + "\"");
		}
		if (columnName2 != null && columnName2.length() > 0) {
			sb.append(" ColName2=\"" + Util.encodeXml(columnName2) + "\"");
		}
		if (hasCommas == true) {
			// The hasCommas member is read from and written to the Commas attribute.
			sb.append(" Commas=\"TRUE\"");
		}
		if (customization != null && customization.length() > 0) {
			sb.append(" Customization=\"" + Util.encodeXml(customization) + "\"");
		}
		if (decimals >= 0) {
			sb.append(" Decimals=\"" + decimals + "\"");
		}
		if (description != null && description.length() > 0) {
			sb.append(" Description=\"" + Util.encodeXml(description) + "\"");
		}
		if (dir != null && dir.length() > 0) {
			sb.append(" Dir=\"" + Util.encodeXml(dir) + "\"");
		}
		if (direction != Direction.NONE) {
			sb.append(" Direction=\"" + Constants.getDirection(direction) + "\"");
		}
		if (displaceOnUpgrade == true) {
			sb.append(" DisplaceOnUpgrade=\"TRUE\"");
		}
		if (displayImage != null && displayImage.length() > 0) {
			sb.append(" DisplayImage=\"" + Util.encodeXml(displayImage) + "\"");
		}
		if (displayName != null && displayName.length() > 0) {
			sb.append(" DisplayName=\"" + Util.encodeXml(displayName) + "\"");
		}
		if (displayNameSourceField != null && displayNameSourceField.length() > 0) {
			// The member displayNameSourceField maps to the attribute DisplayNameSrcField in both
			// directions.
			sb.append(" DisplayNameSrcField=\"" + Util.encodeXml(displayNameSourceField) + "\"");
		}
		if (displaySize >= 0) {
			sb.append(" DisplaySize=\"" + displaySize + "\"");
		}
		if (div != null && div.length() > 0) {
			sb.append(" Div=\"" + Util.encodeXml(div) + "\"");
		}
		if (lookupEnabled == true) {
			// The lookupEnabled member is read from and written to the EnableLookup attribute.
			sb.append(" EnableLookup=\"TRUE\"");
		}
		if (enforceUniqueValues == true) {
			sb.append(" EnforceUniqueValues=\"TRUE\"");
		}
		if (exceptionImage != null && exceptionImage.length() > 0) {
			sb.append(" ExceptionImage=\"" + Util.encodeXml(exceptionImage) + "\"");
		}
		if (fieldRef != null && fieldRef.length() > 0) {
			sb.append(" FieldRef=\"" + Util.encodeXml(fieldRef) + "\"");
		}
		if (fillInChoice == true) {
			sb.append(" FillInChoice=\"TRUE\"");
		}
		if (filterable != true) {
			sb.append(" Filterable=\"FALSE\"");
		}
		if (filterableNoRecurrence != true) {
			sb.append(" FilterableNoRecurrence=\"FALSE\"");
		}
		if (forcedDisplay != null && forcedDisplay.length() > 0) {
			sb.append(" ForcedDisplay=\"" + Util.encodeXml(forcedDisplay) + "\"");
		}
		if (forcePromoteDemote == true) {
			sb.append(" ForcePromoteDemote=\"TRUE\"");
		}
		if (format != null && format.length() > 0) {
			sb.append(" Format=\"" + Util.encodeXml(format) + "\"");
		}
		if (fromBaseType == true) {
			sb.append(" FromBaseType=\"TRUE\"");
		}
		if (group != null && group.length() > 0) {
			sb.append(" Group=\"" + Util.encodeXml(group) + "\"");
		}
		if (headerImage != null && headerImage.length() > 0) {
			sb.append(" HeaderImage=\"" + Util.encodeXml(headerImage) + "\"");
		}
		if (height >= 0) {
			sb.append(" Height=\"" + height + "\"");
		}
		if (hidden == true) {
			sb.append(" Hidden=\"TRUE\"");
		}
		if (htmlEncode == true) {
			sb.append(" HTMLEncode=\"TRUE\"");
		}
		if (id != null && id.length() > 0) {
			sb.append(" ID=\"" + Util.encodeXml(id) + "\"");
		}
		// Only INACTIVE can reach the "inactive" text from parsing. A null set through setImeMode
		// also passes the NONE check and is written as "none".
		if (imeMode != ImeMode.NONE) {
			sb.append(" IMEMode=\"" + (imeMode == ImeMode.INACTIVE ? "inactive" : "none") + "\"");
		}
		if (indexed == true) {
			sb.append(" Indexed=\"TRUE\"");
		}
		if (isolateStyles == true) {
			sb.append(" IsolateStyles=\"TRUE\"");
		}
		if (isRelationship == true) {
			sb.append(" IsRelationship=\"TRUE\"");
		}
		if (joinColumnName != null && joinColumnName.length() > 0) {
			sb.append(" JoinColName=\"" + Util.encodeXml(joinColumnName) + "\"");
		}
		if (joinRowOrdinal >= 0) {
			sb.append(" JoinRowOrdinal=\"" + joinRowOrdinal + "\"");
		}
		// Emits the same spellings the constructor accepts, so INNER, LEFT_OUTER and RIGHT_OUTER
		// round-trip unchanged. A null joinType set by a caller is written as "none".
		if (joinType != JoinType.NONE) {
			// Assigned by every branch below. The empty start value is never written.
			String value = "";

			if (joinType == JoinType.INNER) {
				value = "INNER";
			} else if (joinType == JoinType.LEFT_OUTER) {
				value = "LEFT OUTER";
			} else if (joinType == JoinType.RIGHT_OUTER) {
				value = "RIGHT OUTER";
			} else {
				value = "none";
			}

			sb.append(" JoinType=\"" + value + "\"");
		}
		// The written text comes from Constants.getLocaleValue, the counterpart of getLocale in
		// the constructor.
		if (locale != Locale.NONE) {
			sb.append(" LCID=\"" + Constants.getLocaleValue(locale) + "\"");
		}
		if (linkToItem == true) {
			sb.append(" LinkToItem=\"TRUE\"");
		}
		if (linkToItemAllowed != null && linkToItemAllowed.length() > 0) {
			sb.append(" LinkToItemAllowed=\"" + Util.encodeXml(linkToItemAllowed) + "\"");
		}
		if (list != null && list.length() > 0) {
			sb.append(" List=\"" + Util.encodeXml(list) + "\"");
		}
		if (listItemMenu == true) {
			sb.append(" ListItemMenu=\"TRUE\"");
		}
		if (listItemMenuAllowed != null && listItemMenuAllowed.length() > 0) {
			sb.append(" ListItemMenuAllowed=\"" + Util.encodeXml(listItemMenuAllowed) + "\"");
		}
		// max and min start at -Double.MAX_VALUE and are written only when strictly greater than
		// it. Java prints doubles with a fraction, so Max="5" parsed to 5.0 comes back out as
		// Max="5.0".
		if (max > -Double.MAX_VALUE) {
			sb.append(" Max=\"" + max + "\"");
		}
		if (maxLength >= 0) {
			sb.append(" MaxLength =\"" + maxLength + "\"");
		}
		if (min > -Double.MAX_VALUE) {
			sb.append(" Min=\"" + min + "\"");
		}
		// The multiplied member is read from and written to the Mult attribute.
		if (multiplied == true) {
			sb.append(" Mult=\"TRUE\"");
		}
		if (name != null && name.length() > 0) {
			sb.append(" Name=\"" + Util.encodeXml(name) + "\"");
		}
		if (negativeFormat != null && negativeFormat.length() > 0) {
			sb.append(" NegativeFormat=\"" + Util.encodeXml(negativeFormat) + "\"");
		}
		if (node != null && node.length() > 0) {
			sb.append(" Node=\"" + Util.encodeXml(node) + "\"");
		}
		if (noEditFormBreak == true) {
			sb.append(" NoEditFormBreak=\"TRUE\"");
		}
		if (numberOfLines >= 0) {
			// numberOfLines maps to the NumLines attribute in both directions.
			sb.append(" NumLines=\"" + numberOfLines + "\"");
		}
		if (percentage == true) {
			sb.append(" Percentage=\"TRUE\"");
		}
		if (piAttribute != null && piAttribute.length() > 0) {
			sb.append(" PIAttribute=\"" + Util.encodeXml(piAttribute) + "\"");
		}
		if (piTarget != null && piTarget.length() > 0) {
			sb.append(" PITarget=\"" + Util.encodeXml(piTarget) + "\"");
		}
		if (prependId == true) {
			sb.append(" PrependId=\"TRUE\"");
		}
		if (presence == true) {
			sb.append(" Presence=\"TRUE\"");
		}
		if (primaryKey == true) {
			sb.append(" PrimaryKey=\"TRUE\"");
		}
		if (primaryPIAttribute != null && primaryPIAttribute.length() > 0) {
			sb.append(" PrimaryPIAttribute=\"" + Util.encodeXml(primaryPIAttribute) + "\"");
		}
		if (primaryPITarget != null && primaryPITarget.length() > 0) {
			sb.append(" PrimaryPITarget=\"" + Util.encodeXml(primaryPITarget) + "\"");
		}
		if (readOnly == true) {
			sb.append(" ReadOnly=\"TRUE\"");
		}
		if (readOnlyEnforced == true) {
			sb.append(" ReadOnlyEnforced=\"TRUE\"");
		}
		if (relationshipDeleteBehavior != null && relationshipDeleteBehavior.length() > 0) {
			sb.append(" RelationshipDeleteBehavior=\"" + Util.encodeXml(relationshipDeleteBehavior) + "\"");
		}
		// Read from the RenderXMLUsingPattern attribute and written back under the same name when
		// true.
		if (renderXmlUsingPattern == true) {
			sb.append(" RenderXMLUsingPattern=\"TRUE\"");
		}
		if (required == true) {
			sb.append(" Required=\"TRUE\"");
		}
		if (restrictedMode == true) {
			sb.append(" RestrictedMode=\"TRUE\"");
		}
		if (resultType != null && resultType.length() > 0) {
			sb.append(" ResultType=\"" + Util.encodeXml(resultType) + "\"");
		}
		if (richText == true) {
			sb.append(" RichText=\"TRUE\"");
		}
		if (richTextMode != null && richTextMode.length() > 0) {
			sb.append(" RichTextMode=\"" + Util.encodeXml(richTextMode) + "\"");
		}
		if (rowOrdinal >= 0) {
			sb.append(" RowOrdinal=\"" + rowOrdinal + "\"");
		}

		if (sealed == true) {
			sb.append(" Sealed=\"TRUE\"");
		}
		if (separateLine == true) {
			sb.append(" SeparateLine=\"TRUE\"");
		}
		if (setAs != null && setAs.length() > 0) {
			sb.append(" SetAs=\"" + Util.encodeXml(setAs) + "\"");
		}
		if (showAddressBookButton == true) {
			sb.append(" ShowAddressBookButton=\"TRUE\"");
		}
		if (showAlways == true) {
			sb.append(" ShowAlways=\"TRUE\"");
		}
		if (showField != null && showField.length() > 0) {
			sb.append(" ShowField=\"" + Util.encodeXml(showField) + "\"");
		}
		if (showInDisplayForm == true) {
			sb.append(" ShowInDisplayForm=\"TRUE\"");
		}
		if (showInEditForm != true) {
			sb.append(" ShowInEditForm=\"FALSE\"");
		}
		if (showInFileDialog == true) {
			// The attribute name is ShowInFileDlg, the same short form the constructor reads.
			sb.append(" ShowInFileDlg=\"TRUE\"");
		}
		if (showInListSettings == true) {
			sb.append(" ShowInListSettings=\"TRUE\"");
		}
		if (showInNewForm != true) {
			sb.append(" ShowInNewForm=\"FALSE\"");
		}
		if (showInVersionHistory == true) {
			sb.append(" ShowInVersionHistory=\"TRUE\"");
		}
		if (showInViewForms == true) {
			sb.append(" ShowInViewForms=\"TRUE\"");
		}
		if (sortable == true) {
			sb.append(" Sortable=\"TRUE\"");
		}
		if (sourceId != null && sourceId.length() > 0) {
			// sourceId is written as SourceID with uppercase ID, the same name the constructor
			// reads.
			sb.append(" SourceID=\"" + Util.encodeXml(sourceId) + "\"");
		}
		if (staticName != null && staticName.length() > 0) {
			sb.append(" StaticName=\"" + Util.encodeXml(staticName) + "\"");
		}
		if (storageTimeZone != null && storageTimeZone.length() > 0) {
			// The member storageTimeZone maps to the short attribute name StorageTZ, both when
			// read and when written.
			sb.append(" StorageTZ=\"" + Util.encodeXml(storageTimeZone) + "\"");
		}
		if (stripWS == true) {
			sb.append(" StripWS=\"TRUE\"");
		}
		if (suppressNameDisplay == true) {
			sb.append(" SuppressNameDisplay=\"TRUE\"");
		}
		if (textOnly == true) {
			sb.append(" TextOnly=\"TRUE\"");
		}
		if (title != null && title.length() > 0) {
			sb.append(" Title=\"" + Util.encodeXml(title) + "\"");
		}
		if (type != null && type.length() > 0) {
			sb.append(" Type=\"" + Util.encodeXml(type) + "\"");
		}
		if (uniqueId != null && uniqueId.length() > 0) {
			sb.append(" UniqueId=\"" + Util.encodeXml(uniqueId) + "\"");
		}
		if (unlimitedLengthInDocumentLibrary == true) {
			sb.append(" UnlimitedLengthInDocumentLibrary=\"TRUE\"");
		}
		if (urlEncode == true) {
			sb.append(" URLEncode=\"TRUE\"");
		}
		if (urlEncodeAsUrl == true) {
			sb.append(" URLEncodeAsURL=\"TRUE\"");
		}
		if (userSelectionMode != null && userSelectionMode.length() > 0) {
			sb.append(" UserSelectionMode=\"" + Util.encodeXml(userSelectionMode) + "\"");
		}
		if (userSelectionScope >= 0) {
			sb.append(" UserSelectionScope=\"" + userSelectionScope + "\"");
		}
		if (version != null && version.length() > 0) {
			sb.append(" Version=\"" + Util.encodeXml(version) + "\"");
		}
		if (viewable == true) {
			sb.append(" Viewable=\"TRUE\"");
		}
		if (webId != null && webId.length() > 0) {
			sb.append(" WebId=\"" + Util.encodeXml(webId) + "\"");
		}
		if (width >= 0) {
			sb.append(" Width=\"" + width + "\"");
		}
		if (wikiLinking == true) {
			sb.append(" WikiLinking=\"TRUE\"");
		}
		if (xName != null && xName.length() > 0) {
			sb.append(" XName=\"" + Util.encodeXml(xName) + "\"");
		}

		// The element is always closed as empty. No child content is written, matching the
		// constructor, which reads attributes only.
		sb.append(" />");

		return sb.toString();
	}
}
