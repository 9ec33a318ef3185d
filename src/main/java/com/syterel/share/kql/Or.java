package com.syterel.share.kql;

import java.util.ArrayList;
import java.util.List;

/**
 * The OR keyword specifies that either of the conditions enclosed in the parentheses must be met for the proposition within the parentheses to be true. 
 * The OR keyword must be capitalized.
 */
public class Or implements IRestriction {

	/**
	 * The two strings and the rule list are alternatives. When both strings are set, toString
	 * ignores the list.
	 */
	private String leftExpression;
	private String rightExpression;
	private List<IRestriction> restrictions = new ArrayList<IRestriction>();
	
	/**
	 * Initializes a new OR keyword with two search expressions.
	 * 
	 * @param leftExpression The first search expression.
	 * @param rightExpression The second search expression.
	 */
	public Or(String leftExpression, String rightExpression) {
		if (leftExpression == null) {
			throw new IllegalArgumentException("leftExpression");
		}
		
		if (rightExpression == null) {
			throw new IllegalArgumentException("rightExpression");
		}
		
		// Expressions are quoted only in toString, so callers pass them without quotes.
		this.leftExpression = leftExpression;
		this.rightExpression = rightExpression;
	}
	
	/**
	 * Initializes a new OR keyword with two KQL rules.
	 * 
	 * @param restriction1 The first KQL rule.
	 * @param restriction2 The second KQL rule.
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
	 * Initializes a new OR keyword with three KQL rules.
	 * 
	 * @param restriction1 The first KQL rule.
	 * @param restriction2 The second KQL rule.
	 * @param restriction3 The third KQL rule.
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
	 * Initializes a new OR keyword with four KQL rules.
	 * 
	 * @param restriction1 The first KQL rule.
	 * @param restriction2 The second KQL rule.
	 * @param restriction3 The third KQL rule.
	 * @param restriction4 The fourth KQL rule.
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
	 * Initializes a new OR keyword with list of KQL rules.
	 * 
	 * @param restrictionList List of KQL rules.
	 */
	public Or(List<IRestriction> restrictionList) {
		if (restrictionList == null) {
			throw new IllegalArgumentException("restrictions");
		}

		// The caller's list is stored, not copied. Rules added to it after construction are
		// included when toString runs.
		this.restrictions = restrictionList;
	}
	
	@Override
	public String toString() {
		// Without strings and with an empty list, the result is an empty string.
		String result = "";
		
		if (leftExpression != null && rightExpression != null) {
			// Or("a", "b") gives ("a" OR "b").
			result += "(\"" + leftExpression + "\" OR \"" + rightExpression + "\")";
		}
		else if (restrictions.size() > 0) {
			// Rules keep their own unquoted text. Two comparisons give (Title = "x" OR Size > 10),
			// and a one-item list still gets the parentheses.
			result += "(";
						
			for(int i = 0; i < restrictions.size(); i++) {
				result += restrictions.get(i).toString();
				
				if (i < restrictions.size() - 1) {
					result += " OR ";
				}
			}
			
			result += ")";
		}
		
		return result;
	}
}
