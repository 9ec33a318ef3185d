package com.syterel.share.fql;

import java.util.ArrayList;
import java.util.List;

/**
 * The OR keyword specifies that either of the conditions enclosed in the parentheses must be met for the proposition within the parentheses to be true. 
 * The OR keyword must be capitalized.
 */
public class Or implements IRestriction{

	/**
	 * Only one of terms and restrictions is ever filled. toString checks terms first, so a
	 * non-empty terms list always wins.
	 */
	private List<String> terms = new ArrayList<String>();
	private List<IRestriction> restrictions = new ArrayList<IRestriction>();

	/**
	 * Initializes a new OR keyword with two search terms.
	 * 
	 * @param term1 The first search term.
	 * @param term2 The second search term.
	 */
	public Or(String term1, String term2) {
		if (term1 == null) {
			throw new IllegalArgumentException("term1");
		}

		if (term2 == null) {
			throw new IllegalArgumentException("term2");
		}

		// Terms are stored without quotes. toString adds the double quotes around each one.
		terms.add(term1);
		terms.add(term2);
	}

	/**
	 * Initializes a new OR keyword with three search terms.
	 * 
	 * @param term1 The first search term.
	 * @param term2 The second search term.
	 * @param term3 The third search term.
	 */
	public Or(String term1, String term2, String term3) {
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

	/**
	 * Initializes a new OR keyword with four search terms.
	 * 
	 * @param term1 The first search term.
	 * @param term2 The second search term.
	 * @param term3 The third search term.
	 * @param term4 The fourth search term.
	 */
	public Or(String term1, String term2, String term3, String term4) {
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

	/**
	 * Initializes a new OR keyword with two FQL rules.
	 * 
	 * @param restriction1 The first FQL rule.
	 * @param restriction2 The second FQL rule.
	 */
	public Or(IRestriction restriction1, IRestriction restriction2) {
		if (restriction1 == null) {
			throw new IllegalArgumentException("restriction1");
		}

		if (restriction2 == null) {
			throw new IllegalArgumentException("restriction2");
		}

		restrictions.add(restriction1);
		restrictions.add(restriction2);
	}

	/**
	 * Initializes a new OR keyword with three FQL rules.
	 * 
	 * @param restriction1 The first FQL rule. 
	 * @param restriction2 The second FQL rule.
	 * @param restriction3 The third FQL rule.
	 */
	public Or(IRestriction restriction1, IRestriction restriction2, IRestriction restriction3) {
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

	/**
	 * Initializes a new OR keyword with four FQL rules.
	 * 
	 * @param restriction1 The first FQL rule.
	 * @param restriction2 The second FQL rule.
	 * @param restriction3 The third FQL rule.
	 * @param restriction4 The fourth FQL rule.
	 */
	public Or(IRestriction restriction1, IRestriction restriction2, IRestriction restriction3, IRestriction restriction4) {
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
	 * Initializes a new OR keyword with list of rules.
	 * 
	 * @param restrictionList The list of rules.
	 */
	public Or(List<IRestriction> restrictionList) {
		if (restrictionList == null) {
			throw new IllegalArgumentException("restrictions");
		}

		// The caller's list is stored, not copied. Rules added to it after construction still
		// appear when toString runs.
		this.restrictions = restrictionList;
	}

	@Override
	public String toString() {
		// With no terms and an empty rule list, the result is an empty string, not "OR()".
		String result = "";

		if (terms.size() > 0) {
			result += "OR(";

			// Each term is quoted and joined by a comma and a space. Or("a", "b") gives OR("a",
			// "b"), and four terms give four quoted items.
			for (int i = 0; i < terms.size(); i++) {
				result += "\"" + terms.get(i) + "\"";

				if (i < terms.size() - 1) {
					result += ", ";
				}
			}

			result += ")";
		}
		else if (restrictions.size() > 0) {
			result += "OR(";

			// Nested rules are not quoted. Each one contributes its own toString text, so Or(a, b)
			// of two rules gives OR(<a>, <b>).
			for (int i = 0; i < restrictions.size(); i++) {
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
