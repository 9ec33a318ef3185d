/*
 * Abstract base for tests on one field, storing only the field name as a plain string.
 */
package com.syterel.share.caml;

public abstract class LogicalNull implements ILogicalOperator {
	
	protected String fieldRef;

	public String getFieldRef() {
		return fieldRef;
	}

	public void setFieldRef(String fieldRef) {
		this.fieldRef = fieldRef;
	}

}
