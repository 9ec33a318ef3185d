/*
 * Abstract base for parsed change records: token, type, site id and time sit in protected fields
 * that subclass constructors such as ChangeAlert's fill in, with type starting as ChangeType.NONE.
 */
package com.syterel.share;

import java.util.Date;

public abstract class Change 
{
	protected ChangeToken token;
	protected ChangeType type = ChangeType.NONE;
	protected String siteId;
	protected Date time;

	public Change()
	{
	}

	public ChangeToken getToken()
	{
		return token;
	}

	public ChangeType getType()
	{
		return type;
	}

	public String getSiteId()
	{
		return siteId;
	}

	public Date getTime()
	{
		return time;
	}
}
