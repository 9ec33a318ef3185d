/*
 * Abstract base for a combinator over two ILogicalOperator operands, kept in protected fields that
 * subclasses read; both are null until set.
 */
package com.syterel.share.caml;

public abstract class Join implements ILogicalOperator {

	protected ILogicalOperator operator1;
	protected ILogicalOperator operator2;

	public ILogicalOperator getOperator1() {
		return operator1;
	}

	public void setOperator1(ILogicalOperator operator1) {
		this.operator1 = operator1;
	}

	public ILogicalOperator getOperator2() {
		return operator2;
	}

	public void setOperator2(ILogicalOperator operator2) {
		this.operator2 = operator2;
	}

}
