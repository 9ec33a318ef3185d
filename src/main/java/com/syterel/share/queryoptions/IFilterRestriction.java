package com.syterel.share.queryoptions;

/**
 * A restriction that Filter, And and Or take; toString gives its OData text.
 */
public interface IFilterRestriction {

}
