/*
 * Joins two or more filter restrictions into one OData-style disjunction. The fixed-arity
 * constructors reject null arguments and add them in order to a fresh list. The list constructor
 * keeps the caller's list itself, so later changes to it show up in the output. toString wraps
 * each member's text in parentheses and puts " or " between them.
 */
package com.syterel.share.queryoptions;

import java.util.ArrayList;
import java.util.List;

public class Or implements IFilterRestriction {

	/**
	 * Starts as a new empty list, which the list constructor replaces with the caller's list.
	 */
	private List<IFilterRestriction> restrictions = new ArrayList<IFilterRestriction>();

	public Or(IFilterRestriction restriction1, IFilterRestriction restriction2) {
		if (restriction1 == null) {
			throw new IllegalArgumentException("restriction1");
		}

		if (restriction2 == null) {
			throw new IllegalArgumentException("restriction2");
		}

		restrictions.add(restriction1);
		restrictions.add(restriction2);
	}

	public Or(IFilterRestriction restriction1, IFilterRestriction restriction2, IFilterRestriction restriction3) {
		if (restriction1 == null) {
			throw new IllegalArgumentException("restriction1");
		}

		if (restriction2 == null) {
			throw new IllegalArgumentException("restriction2");
		}

		if (restriction3 == null) {
			throw new IllegalArgumentException("restriction3");
		}

		restrictions.add(restriction1);
		restrictions.add(restriction2);
		restrictions.add(restriction3);
	}

	public Or(IFilterRestriction restriction1, IFilterRestriction restriction2, IFilterRestriction restriction3, IFilterRestriction restriction4) {
		if (restriction1 == null) {
			throw new IllegalArgumentException("restriction1");
		}

		if (restriction2 == null) {
			throw new IllegalArgumentException("restriction2");
		}

		if (restriction3 == null) {
			throw new IllegalArgumentException("restriction3");
		}

		if (restriction4 == null) {
			throw new IllegalArgumentException("restriction4");
		}

		restrictions.add(restriction1);
		restrictions.add(restriction2);
		restrictions.add(restriction3);
		restrictions.add(restriction4);
	}

	/**
	 * Only the list reference is checked; a null element would fail later, when toString calls it.
	 */
	public Or(List<IFilterRestriction> restrictions) {
		if (restrictions == null) {
			throw new IllegalArgumentException("restrictions");
		}

		this.restrictions = restrictions;
	}

	@Override
	public String toString() {
		// One or zero members give an empty string; example: A, B give (A) or (B).
		if (restrictions.size() > 1) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < restrictions.size(); i++) {
				sb.append("(");
				sb.append(restrictions.get(i).toString());
				sb.append(")");

				// The separator is placed only between members, so the text never ends with " or
				// ".
				if (i < restrictions.size() - 1) {
					sb.append(" or ");
				}
			}

			return sb.toString();
		} else {
			return "";
		}
	}
}
