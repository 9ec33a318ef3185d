package com.syterel.share.fql;

/**
 * The STARTS-WITH match expression specifies that the property value must start with the specified value.
 */
public class StartsWith implements IRestriction{

	/**
	 * propertyName stays null for the unscoped constructors. toString uses that null to leave out
	 * the "name:" prefix.
	 */
	private String propertyName;
	private String expression;

	/**
	 * Initializes a new STARTS-WITH with search expression.
	 * 
	 * @param expression The search expression.
	 */
	public StartsWith(String expression) {
		if (expression == null) {
			throw new IllegalArgumentException("expression");
		}

		// Plain text is quoted once here, so toString adds no quotes of its own.
		this.expression = "\"" + expression + "\"";
	}

	/**
	 * Initializes a new STARTS-WITH with a managed property name and search expression.
	 * 
	 * @param propertyName The property name.
	 * @param expression The search expression.
	 */
	public StartsWith(String propertyName, String expression) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		if (expression == null) {
			throw new IllegalArgumentException("expression");
		}

		this.propertyName = propertyName;
		this.expression = "\"" + expression + "\"";
	}

	/**
	 * Initializes a new STARTS-WITH with FQL rule.
	 * 
	 * @param restriction The FQL rule.
	 */
	public StartsWith(IRestriction restriction) {
		if (restriction == null) {
			throw new IllegalArgumentException("restriction");
		}

		// The rule is turned into text now. Changes made to it after construction do not reach the
		// output.
		this.expression = restriction.toString();
	}

	/**
	 * Initializes a new STARTS-WITH with a managed property name and FQL rule.
	 * 
	 * @param propertyName The managed property name.
	 * @param restriction The FQL rule.
	 */
	public StartsWith(String propertyName, IRestriction restriction) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		if (restriction == null) {
			throw new IllegalArgumentException("restriction");
		}

		this.propertyName = propertyName;
		this.expression = restriction.toString();
	}

	@Override
	public String toString() {
		if (propertyName == null) {
			return "STARTS-WITH(" + expression + ")";
		}

		// With a name, StartsWith("title", "Pro") gives title:STARTS-WITH("Pro").
		return propertyName + ":STARTS-WITH(" + expression + ")";
	}
}
