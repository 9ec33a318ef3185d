package com.syterel.share.fql;

/**
 * An FQL restriction; toString gives its FQL text.
 */
public interface IRestriction {

}
