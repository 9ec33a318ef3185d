package com.syterel.share.queryoptions;

/**
 * An OData query option; toString gives its "$name=value" text for the request URL.
 */
public interface IQueryOption {

}
