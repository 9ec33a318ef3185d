/*
 * Abstract base for security principals. Subclasses set the protected fields directly, while
 * callers can change only login name and title. type starts as PrincipalType.NONE.
 */
package com.syterel.share;

public abstract class Principal {

	protected int id;
	protected boolean isHiddenInUI;
	protected String loginName;
	protected PrincipalType type = PrincipalType.NONE;
	protected String title;

	public int getId() {
		return id;
	}

	public boolean isHiddenInUI() {
		return isHiddenInUI;
	}
	
	public String getLoginName() {
		return loginName;
	}
	
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public PrincipalType getType() {
		return type;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
}
