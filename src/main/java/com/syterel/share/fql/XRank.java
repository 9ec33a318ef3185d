package com.syterel.share.fql;

/**
 * The XRANK keyword boosts the rank of items that match the rank expression within the items that match the match expression.
 */
public class XRank implements IRestriction{

	private String matchExpression;
	private String rankExpression;

	/**
	 * -1 means unset for every parameter. count is written when it is 0 or more, and each boost
	 * when it is greater than -1, so a boost such as -0.5 is still written.
	 */
	private int count = -1;
	private double normalizedBoost = -1;
	private double constantBoost = -1;
	private double standardDeviationBoost = -1;
	private double averageBoost = -1;
	private double rangeBoost = -1;
	private double percentageBoost = -1;

	/**
	 * Initializes a new XRANK keyword with two expressions. 
	 * 
	 * @param matchExpression The match expression.
	 * @param rankExpression The rank expression.
	 */
	public XRank(String matchExpression, String rankExpression) {
		if (matchExpression == null) {
			throw new IllegalArgumentException("matchExpression");
		}

		if (rankExpression == null) {
			throw new IllegalArgumentException("rankExpression");
		}

		// Both expressions are stored unquoted. toString wraps each one in double quotes.
		this.matchExpression = matchExpression;
		this.rankExpression = rankExpression;
	}

	@Override
	public String toString() {
		// Parameters always appear in this fixed order: N, Nb, cb, stdb, avgb, rb, pb. Each one
		// after the first is preceded by a comma and a space.
		String parameters = "";

		if (this.count >= 0) {
			if (parameters.length() > 0) {
				parameters += ", ";
			}

			parameters += "N=" + this.count;
		} 

		if (this.normalizedBoost > -1) {
			if (parameters.length() > 0) {
				parameters += ", ";
			}

			// Boosts are doubles, so Java prints them with a decimal part. A boost of 2 appears as
			// 2.0.
			parameters += "Nb=" + this.normalizedBoost;
		}

		if (this.constantBoost > -1) {
			if (parameters.length() > 0) {
				parameters += ", ";
			}

			parameters += "cb=" + this.constantBoost;
		}

		if (this.standardDeviationBoost > -1) {
			if (parameters.length() > 0) {
				parameters += ", ";
			}

			parameters += "stdb=" + this.standardDeviationBoost;
		}

		if (this.averageBoost > -1) {
			if (parameters.length() > 0) {
				parameters += ", ";
			}

			parameters += "avgb=" + this.averageBoost;
		}

		if (this.rangeBoost > -1) {
			if (parameters.length() > 0) {
				parameters += ", ";
			}

			parameters += "rb=" + this.rangeBoost;
		}

		if (this.percentageBoost > -1) {
			if (parameters.length() > 0) {
				parameters += ", ";
			}

			parameters += "pb=" + this.percentageBoost;
		}

		// With nothing set, only the two quoted expressions appear. With count 5 and constant
		// boost 2, the result is XRANK("a", "b", N=5, cb=2.0).
		return "XRANK(\"" + matchExpression + "\", \"" + rankExpression + "\"" + (parameters.length() > 0 ? ", " + parameters : "") + ")";
	}

	/**
	 * Gets or sets the count for XRANK keyword.
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Any negative count removes N from the output. A boost is removed only at -1 or below.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Gets or sets the normalized boost for XRANK keyword.
	 */
	public double getNormalizedBoost() {
		return normalizedBoost;
	}

	public void setNormalizedBoost(double normalizedBoost) {
		this.normalizedBoost = normalizedBoost;
	}

	/**
	 * Gets or sets the constant boost for XRANK keyword.
	 */
	public double getConstantBoost() {
		return constantBoost;
	}

	public void setConstantBoost(double constantBoost) {
		this.constantBoost = constantBoost;
	}

	/**
	 * Gets or sets the standard deviation boost for XRANK keyword.
	 */
	public double getStandardDeviationBoost() {
		return standardDeviationBoost;
	}

	public void setStandardDeviationBoost(double standardDeviationBoost) {
		this.standardDeviationBoost = standardDeviationBoost;
	}

	/**
	 * Gets or sets the average boost for XRANK keyword.
	 */
	public double getAverageBoost() {
		return averageBoost;
	}

	public void setAverageBoost(double averageBoost) {
		this.averageBoost = averageBoost;
	}

	/**
	 * Gets or sets the range boost for XRANK keyword.
	 */
	public double getRangeBoost() {
		return rangeBoost;
	}

	public void setRangeBoost(double rangeBoost) {
		this.rangeBoost = rangeBoost;
	}

	/**
	 * Gets or sets the percentage boost for XRANK keyword.
	 */
	public double getPercentageBoost() {
		return percentageBoost;
	}

	public void setPercentageBoost(double percentageBoost) {
		this.percentageBoost = percentageBoost;
	}
}
