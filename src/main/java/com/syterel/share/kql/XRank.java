/*
 * Builds the text of a KQL XRANK clause from a match expression, a rank expression and optional
 * tuning values. The constructor fixes the two expressions. Setters fill in the optional count and
 * boost fields, which start at -1 to mean "not set". toString joins every set option, in a fixed
 * order, into a parenthesised list placed right after the XRANK keyword.
 */
package com.syterel.share.kql;

public class XRank implements IRestriction {

	private String matchExpression;
	private String rankExpression;
	/**
	 * -1 means unset; toString emits n= only when the count is zero or more, so a count of 0 is
	 * written.
	 */
	private int count = -1;
	/**
	 * Each boost starts at -1 as an "unset" marker; toString writes a boost only when it is
	 * strictly greater than -1, so -1 or anything lower is left out.
	 */
	private double normalizedBoost = -1;
	private double constantBoost = -1;
	private double standardDeviationBoost = -1;
	private double averageBoost = -1;
	private double rangeBoost = -1;
	private double percentageBoost = -1;

	public XRank(String matchExpression, String rankExpression) {
		if (matchExpression == null) {
			throw new IllegalArgumentException("matchExpression");
		}

		if (rankExpression == null) {
			throw new IllegalArgumentException("rankExpression");
		}

		this.matchExpression = matchExpression;
		this.rankExpression = rankExpression;
	}

	@Override
	public String toString() {
		String options = "";

		if (count >= 0) {
			options += "n=" + count;
		}

		if (normalizedBoost > -1) {
			// A comma separator goes in only when an earlier option was already written, so the
			// list never starts with ", ".
			if (options.length() > 0) {
				options += ", ";
			}

			options += "nb=" + normalizedBoost;
		}

		if (constantBoost > -1) {
			if (options.length() > 0) {
				options += ", ";
			}

			options += "cb=" + constantBoost;
		}

		if (standardDeviationBoost > -1) {
			if (options.length() > 0) {
				options += ", ";
			}

			options += "stdb=" + standardDeviationBoost;
		}

		if (averageBoost > -1) {
			if (options.length() > 0) {
				options += ", ";
			}

			options += "avgb=" + averageBoost;
		}

		if (rangeBoost > -1) {
			if (options.length() > 0) {
				options += ", ";
			}

			options += "rb=" + rangeBoost;
		}

		if (percentageBoost > -1) {
			if (options.length() > 0) {
				options += ", ";
			}

			options += "pb=" + percentageBoost;
		}

		// With no options set, nothing is added after XRANK, giving ("a" XRANK "b").
		if (options.length() > 0) {
			options = "(" + options + ")";
		}

		// Example: count 5 and constantBoost 2.0 give ("a" XRANK(n=5, cb=2.0) "b"); the options
		// follow XRANK with no space.
		return "(\"" + matchExpression + "\" XRANK" + options + " \"" + rankExpression + "\")";
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public double getNormalizedBoost() {
		return normalizedBoost;
	}

	public void setNormalizedBoost(double normalizedBoost) {
		this.normalizedBoost = normalizedBoost;
	}

	public double getConstantBoost() {
		return constantBoost;
	}

	public void setConstantBoost(double constantBoost) {
		this.constantBoost = constantBoost;
	}

	public double getStandardDeviationBoost() {
		return standardDeviationBoost;
	}

	public void setStandardDeviationBoost(double standardDeviationBoost) {
		this.standardDeviationBoost = standardDeviationBoost;
	}

	public double getAverageBoost() {
		return averageBoost;
	}

	public void setAverageBoost(double averageBoost) {
		this.averageBoost = averageBoost;
	}

	public double getRangeBoost() {
		return rangeBoost;
	}

	public void setRangeBoost(double rangeBoost) {
		this.rangeBoost = rangeBoost;
	}

	public double getPercentageBoost() {
		return percentageBoost;
	}

	public void setPercentageBoost(double percentageBoost) {
		this.percentageBoost = percentageBoost;
	}

}
