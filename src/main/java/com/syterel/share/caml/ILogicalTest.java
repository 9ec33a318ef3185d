package com.syterel.share.caml;

/**
 * A CAML comparison of a field with a value. It is an operator, so joins can hold it.
 */
public interface ILogicalTest extends ILogicalOperator {

}
