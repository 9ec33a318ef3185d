package com.syterel.share.caml;

/**
 * A CAML operator of a Where clause; toString gives its XML.
 */
public interface ILogicalOperator {

}
