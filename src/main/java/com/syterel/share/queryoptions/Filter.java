/*
 * Turns one filter restriction into a query-string option whose text is "$filter=" followed by the
 * URL-encoded restriction.
 */
package com.syterel.share.queryoptions;

import com.syterel.share.Util;

public class Filter implements IQueryOption {

	private IFilterRestriction filterRestriction;

	public Filter(IFilterRestriction filterRestriction) {
		if (filterRestriction == null) {
			throw new IllegalArgumentException("filterRestriction");
		}

		this.filterRestriction = filterRestriction;
	}

	@Override
	public String toString() {
		// The restriction text is built at call time and then encoded through Util.encodeUrl.
		return "$filter=" + Util.encodeUrl(filterRestriction.toString());
	}

}
