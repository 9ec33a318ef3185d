package com.syterel.share.fql;

/**
 * The STRING function enables you to change the properties of a phrase that is being searched for. You can also configure 
 * linguistics and wildcard searching for the phrase.
 */
public class StringOperator implements IRestriction{

	private String expression;

	private StringOperatorMode mode = StringOperatorMode.NONE;
	/**
	 * -1 marks maximumDistance and weight as unset. Any value of 0 or more is written out.
	 */
	private int maximumDistance = -1;
	private int weight = -1;
	private boolean linguistics = true;
	private boolean wildcard = true;

	/**
	 * Initializes a new STRING keyword with a phrase.
	 * 
	 * @param expression The phrase.
	 */
	public StringOperator(String expression) {
		// A null or empty phrase is accepted. toString then returns an empty string instead of a
		// STRING call.
		this.expression = expression;
	}

	/**
	 * Initializes a new STRING keyword with a phrase and mode.
	 * 
	 * @param expression The phrase.
	 * @param mode The STRING mode.
	 */
	public StringOperator(String expression, StringOperatorMode mode) {
		this.expression = expression;
		this.mode = mode;
	}

	@Override
	public String toString() {	
		String result = "";

		if (expression != null && expression.length() > 0) {
			String parameters = "";

			// A mode not matched below, null included, is written as mode="none".
			if (this.mode != StringOperatorMode.NONE) {
				if (parameters.length() > 0) {
					parameters += ", ";
				}

				String modeText = "none";

				if (this.mode == StringOperatorMode.PHRASE) {
					modeText = "phrase";
				}
				else if (this.mode == StringOperatorMode.AND) {
					modeText = "and";
				}	
				else if (this.mode == StringOperatorMode.OR) {
					modeText = "or";
				}
				else if (this.mode == StringOperatorMode.ANY) {
					modeText = "any";
				}
				else if (this.mode == StringOperatorMode.NEAR) {
					modeText = "near";
				}
				else if (this.mode == StringOperatorMode.ORDERED_NEAR) {
					modeText = "onear";
				}

				parameters += "mode=\"" + modeText + "\"";
			}

			if (this.maximumDistance >= 0) {
				if (parameters.length() > 0) {
					parameters += ", ";
				}

				// Only the value passed to setMaximumDistance is written here.
				// setMaximumDistance(3) adds N=3.
				parameters += "N=" + this.maximumDistance;
			}

			if (this.weight >= 0) {
				if (parameters.length() > 0) {
					parameters += ", ";
				}

				parameters += "weight=" + this.weight;
			}

			// linguistics and wildcard are always written, either on or off. So parameters is
			// never empty, and the ", " after the phrase is always followed by text.
			if (this.linguistics == false) {
				if (parameters.length() > 0) {
					parameters += ", ";
				}

				parameters += "linguistics=off";
			}
			else {
				if (parameters.length() > 0) {
					parameters += ", ";
				}

				parameters += "linguistics=on";
			}

			if (this.wildcard == false) {
				if (parameters.length() > 0) {
					parameters += ", ";
				}

				parameters += "wildcard=off";
			}
			else {
				if (parameters.length() > 0) {
					parameters += ", ";
				}

				parameters += "wildcard=on";
			}

			// With PHRASE mode and a distance of 3, "a b" gives STRING("a b", mode="phrase", N=3,
			// linguistics=on, wildcard=on).
			result += "STRING(\"" + expression + "\", " + parameters + ")";
		}

		return result;
	}

	/**
	 * Gets or sets the mode for STRING keyword.
	 */
	public StringOperatorMode getMode() {
		return mode;
	}

	public void setMode(StringOperatorMode mode) {
		this.mode = mode;
	}

	/**
	 * Gets or sets the maximum distance for STRING keyword.
	 */
	public int getMaximumDistance() {
		return maximumDistance;
	}

	public void setMaximumDistance(int maximumDistance) {
		this.maximumDistance = maximumDistance;
	}

	/**
	 * Gets or sets the weight for STRING keyword.
	 */
	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	/**
	 * Gets or sets the linguistics option for STRING keyword.
	 */
	public boolean isLinguisticsEnabled() {
		return linguistics;
	}

	public void enableLinguistics(boolean linguistics) {
		this.linguistics = linguistics;
	}

	/**
	 * Gets or sets the wildcard option for STRING keyword.
	 */
	public boolean isWildcardEnabled() {
		return wildcard;
	}

	public void enableWildcard(boolean wildcard) {
		this.wildcard = wildcard;
	}
}
