/*
 * Builds an ANDNOT expression from either quoted string terms or nested restrictions, rendered as
 * text by toString. Every constructor fills just one of the two lists and throws
 * IllegalArgumentException naming any null argument; nested restrictions contribute their own
 * toString, so trees of restrictions nest in the output.
 */
package com.syterel.share.fql;

import java.util.ArrayList;
import java.util.List;

public class AndNot implements IRestriction {

	/**
	 * toString looks at terms before restrictions, so when terms is non-empty the restrictions
	 * list is ignored.
	 */
	private List<String> terms = new ArrayList<String>();
	private List<IRestriction> restrictions = new ArrayList<IRestriction>();

	public AndNot(String term1, String term2) {
		if (term1 == null) {
			throw new IllegalArgumentException("term1");
		}

		if (term2 == null) {
			throw new IllegalArgumentException("term2");
		}

		terms.add(term1);
		terms.add(term2);
	}

	public AndNot(String term1, String term2, String term3) {
		if (term1 == null) {
			throw new IllegalArgumentException("term1");
		}

		if (term2 == null) {
			throw new IllegalArgumentException("term2");
		}

		if (term3 == null) {
			throw new IllegalArgumentException("term3");
		}

		terms.add(term1);
		terms.add(term2);
		terms.add(term3);
	}

	public AndNot(String term1, String term2, String term3, String term4) {
		if (term1 == null) {
			throw new IllegalArgumentException("term1");
		}

		if (term2 == null) {
			throw new IllegalArgumentException("term2");
		}

		if (term3 == null) {
			throw new IllegalArgumentException("term3");
		}

		if (term4 == null) {
			throw new IllegalArgumentException("term4");
		}

		terms.add(term1);
		terms.add(term2);
		terms.add(term3);
		terms.add(term4);
	}

	public AndNot(IRestriction restriction1, IRestriction restriction2) {
		if (restriction1 == null) {
			throw new IllegalArgumentException("restriction1");
		}

		if (restriction2 == null) {
			throw new IllegalArgumentException("restriction2");
		}

		restrictions.add(restriction1);
		restrictions.add(restriction2);
	}

	public AndNot(IRestriction restriction1, IRestriction restriction2, IRestriction restriction3) {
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

	public AndNot(IRestriction restriction1, IRestriction restriction2, IRestriction restriction3, IRestriction restriction4) {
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
	 * Stores the caller's list by reference, so elements added or removed after construction
	 * change what toString produces.
	 */
	public AndNot(List<IRestriction> restrictions) {
		if(restrictions == null) {
			throw new IllegalArgumentException("restrictions");
		}
		
		this.restrictions = restrictions;
	}

	/**
	 * Renders the active list as ANDNOT(...) joined by a comma and a space; terms x and y give
	 * ANDNOT("x", "y"), and when both lists are empty the result is an empty string.
	 */
	public String toString() {
		String result = "";

		if (terms.size() > 0) {
			result += "ANDNOT(";

			for (int i = 0; i < terms.size(); i++) {
				// Each term is put between double quotes as it stands.
				result += "\"" + terms.get(i) + "\"";

				if (i < terms.size() - 1) {
					result += ", ";
				}
			}

			result += ")";
		} else if (restrictions.size() > 0) {
			result += "ANDNOT(";

			for (int i = 0; i < restrictions.size(); i++) {
				// Nested restriction text goes in without quotes, for example a nested Not over z
				// adds NOT(z).
				result += restrictions.get(i).toString();

				if (i < restrictions.size() - 1) {
					result += ", ";
				}
			}

			result += ")";
		}

		return result;
	}

}
