/*
 * Abstract base for comparisons of one field against one value, holding the parsed field reference
 * and value that subclasses fill in and render.
 */
package com.syterel.share.caml;

public abstract class LogicalTest implements ILogicalTest {
	
	protected FieldReferenceQueryTest fieldRef;
	protected FieldValue value;
	
	public FieldReferenceQueryTest getFieldRef() {
		return fieldRef;
	}

	public void setFieldRef(FieldReferenceQueryTest fieldRef) {
		this.fieldRef = fieldRef;
	}

	public FieldValue getValue() {
		return value;
	}

	public void setValue(FieldValue value) {
		this.value = value;
	}

}
