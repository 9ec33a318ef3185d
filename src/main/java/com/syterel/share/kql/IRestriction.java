package com.syterel.share.kql;

/**
 * A KQL restriction; toString gives its KQL text.
 */
public interface IRestriction {

}
