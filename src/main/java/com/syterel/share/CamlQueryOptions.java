/*
 * Holds the options of a CAML query and turns them into a QueryOptions XML fragment through
 * toString. Each option starts unset: false, null, Integer.MIN_VALUE or a NONE enum constant.
 * toString writes an element only for options moved off that state, in a fixed order, so a fresh
 * instance yields just "<QueryOptions></QueryOptions>". Folder, paging and extra id text goes
 * through Util.encodeXml, while the setters store every value exactly as given.
 */
package com.syterel.share;

public class CamlQueryOptions 
{
	private boolean dateInUtc;
	private String folder;
	private String paging;
	private boolean includeMandatoryColumns;
	/**
	 * Integer.MIN_VALUE marks "no meeting instance": toString emits MeetingInstanceID only for
	 * larger values, so this one int can never be sent.
	 */
	private int meetingInstanceId = Integer.MIN_VALUE;
	/**
	 * NONE suppresses the ViewAttributes element; any other scope is turned into attribute text by
	 * Constants.getViewScope.
	 */
	private ViewScope viewScope = ViewScope.NONE;
	/**
	 * NONE suppresses the element; once set, V3 renders as "v3" and any other constant as "None".
	 */
	private RecurrencePatternXmlVersion recurrencePatternXmlVersion = RecurrencePatternXmlVersion.NONE;
	private boolean includePermissions;
	private boolean expandUserField;
	private boolean recurrenceOrderBy;
	private boolean includeAttachmentUrls;
	private boolean includeAttachmentVersion;
	private boolean removeInvalidXmlCharacters;
	/**
	 * NONE suppresses OptimizeFor; ITEM_IDS renders as "ItemIds", FOLDER_URLS as "FolderUrls", and
	 * anything else as "None".
	 */
	private OptimizeFor optimizeFor = OptimizeFor.NONE;
	private String extraIds;
	private boolean optimizeLookups;
	private boolean includeFragmentChanges;

	/**
	 * Appends one element per option that differs from its default, in field order; booleans
	 * appear only as "true" and are never written as "false". Example: with dateInUtc true and
	 * meetingInstanceId 5 the result is
	 * "<QueryOptions><DateInUtc>true</DateInUtc><MeetingInstanceID>5</MeetingInstanceID></QueryOptions>".
	 */
	public String toString()
	{
		String s = "<QueryOptions>";
		 
		if (dateInUtc)
		{
			s += "<DateInUtc>true</DateInUtc>";
		}

		// Null and empty folders are both skipped.
		if (folder != null && folder.length() > 0)
		{
			s += "<Folder>" + Util.encodeXml(folder) + "</Folder>";
		}

		// Unlike folder, an empty paging string is still written, escaped for the attribute.
		if (paging != null)
		{
			s += "<Paging ListItemCollectionPositionNext=\"" + Util.encodeXml(paging) + "\"/>";
		}

		if (includeMandatoryColumns)
		{
			s += "<IncludeMandatoryColumns>true</IncludeMandatoryColumns>";
		}

		// The comparison is strict, so the MIN_VALUE sentinel is never written, while zero and
		// negative ids above it are.
		if (meetingInstanceId > Integer.MIN_VALUE)
		{
			s += "<MeetingInstanceID>" + meetingInstanceId + "</MeetingInstanceID>";
		}

		if (viewScope != ViewScope.NONE)
		{
			s += "<ViewAttributes Scope=\"" + Constants.getViewScope(viewScope) + "\"/>";
		}

		if (recurrencePatternXmlVersion != RecurrencePatternXmlVersion.NONE)
		{
			s += "<RecurrencePatternXMLVersion>" + (recurrencePatternXmlVersion == RecurrencePatternXmlVersion.V3 ? "v3" : "None") + "</RecurrencePatternXMLVersion>";
		}

		if (includePermissions)
		{
			s += "<IncludePermissions>true</IncludePermissions>";
		}

		if (expandUserField)
		{
			s += "<ExpandUserField>true</ExpandUserField>";
		}

		if (recurrenceOrderBy)
		{
			s += "<RecurrenceOrderBy>true</RecurrenceOrderBy>";
		}

		if (includeAttachmentUrls)
		{
			s += "<IncludeAttachmentUrls>true</IncludeAttachmentUrls>";
		}

		if (includeAttachmentVersion)
		{
			s += "<IncludeAttachmentVersion>true</IncludeAttachmentVersion>";
		}

		if (removeInvalidXmlCharacters)
		{
			s += "<RemoveInvalidXmlCharacters>true</RemoveInvalidXmlCharacters>";
		}

		if (optimizeFor != OptimizeFor.NONE)
		{
			s += "<OptimizeFor>" + (optimizeFor == OptimizeFor.ITEM_IDS ? "ItemIds" : (optimizeFor == OptimizeFor.FOLDER_URLS ? "FolderUrls" : "None")) + "</OptimizeFor>";
		}

		// As with folder, null or empty ExtraIds is left out; any other text is XML-encoded first.
		if (extraIds != null && extraIds.length() > 0)
		{
			s += "<ExtraIds>" + Util.encodeXml(extraIds) + "</ExtraIds>";
		}

		if (optimizeLookups)
		{
			s += "<OptimizeLookups>true</OptimizeLookups>";
		}

		if (includeFragmentChanges)
		{
			s += "<IncludeFragmentChanges>true</IncludeFragmentChanges>";
		}

		s += "</QueryOptions>";

		return s;
	}

	public boolean isDateInUtc()
	{
		return dateInUtc;
	}

	public void setDateInUtc(boolean value)
	{
		dateInUtc = value;
	}

	public String getFolder()
	{
		return folder;
	}

	public void setFolder(String value)
	{
		folder = value;
	}

	public String getPaging()
	{
		return paging;
	}

	/**
	 * Null removes the Paging element; any other value, even an empty one, is written.
	 */
	public void setPaging(String value)
	{
		paging = value;
	}

	public boolean isIncludeMandatoryColumns()
	{
		return includeMandatoryColumns;
	}

	public void setIncludeMandatoryColumns(boolean value)
	{
		includeMandatoryColumns = value;
	}

	public int getMeetingInstanceId()
	{
		return meetingInstanceId;
	}

	/**
	 * Passing Integer.MIN_VALUE clears the option, since toString treats that value as unset.
	 */
	public void setMeetingInstanceId(int value) 
	{
		meetingInstanceId = value;
	}

	public ViewScope getViewScope()
	{
		return viewScope;
	}

	public void setViewScope(ViewScope value) 
	{
		viewScope = value;
	}

	public RecurrencePatternXmlVersion getRecurrencePatternXmlVersion()
	{
		return recurrencePatternXmlVersion;
	}

	public void setRecurrencePatternXmlVersion(RecurrencePatternXmlVersion value) 
	{
		recurrencePatternXmlVersion = value;
	}

	public boolean isIncludePermissions() 
	{
		return includePermissions;
	}

	public void setIncludePermissions(boolean value)
	{
		includePermissions = value;
	}

	public boolean isExpandUserField() 
	{
		return expandUserField;
	}

	public void setExpandUserField(boolean value)
	{
		expandUserField = value;
	}

	public boolean isRecurrenceOrderBy() 
	{
		return recurrenceOrderBy;
	}

	public void setRecurrenceOrderBy(boolean value) 
	{
		recurrenceOrderBy = value;
	}

	public boolean isIncludeAttachmentUrls() 
	{
		return includeAttachmentUrls;
	}

	public void setIncludeAttachmentUrls(boolean value) 
	{
		includeAttachmentUrls = value;
	}

	public boolean isIncludeAttachmentVersion() 
	{
		return includeAttachmentVersion;
	}

	public void setIncludeAttachmentVersion(boolean value)
	{
		includeAttachmentVersion = value;
	}

	public boolean isRemoveInvalidXmlCharacters()
	{
		return removeInvalidXmlCharacters;
	}

	public void setRemoveInvalidXmlCharacters(boolean value)
	{
		removeInvalidXmlCharacters = value;
	}

	public OptimizeFor getOptimizeFor()
	{
		return optimizeFor;
	}

	public void setOptimizeFor(OptimizeFor value)
	{
		optimizeFor = value;
	}

	public String getExtraIds() 
	{
		return extraIds;
	}

	public void setExtraIds(String value) 
	{
		extraIds = value;
	}

	public boolean isOptimizeLookups() 
	{
		return optimizeLookups;
	}

	public void setOptimizeLookups(boolean value) 
	{
		optimizeLookups = value;
	}

	public boolean isIncludeFragmentChanges() 
	{
		return includeFragmentChanges;
	}

	public void setIncludeFragmentChanges(boolean value) 
	{
		includeFragmentChanges = value;
	}
}
