/*
 * Holds one property value of a single kind, boolean, integer, string or string array, chosen by
 * the constructor, and toString writes it with its type index as a single-quoted JSON-style
 * object.
 */
package com.syterel.share;

public class SearchQueryPropertyValue {

	private int index;
	private boolean isBoolean;
	/**
	 * Integer.MIN_VALUE marks no integer, so an integer constructed with that value is treated as
	 * unset.
	 */
	private int integerValue = Integer.MIN_VALUE;
	private boolean booleanValue;
	private String stringValue;
	private String[] stringArrayValue;

	public SearchQueryPropertyValue(boolean value, int index) {
		this.booleanValue = value;
		this.isBoolean = true;
		this.index = index;
	}

	public SearchQueryPropertyValue(int value, int index) {
		this.integerValue = value;
		this.index = index;
	}

	public SearchQueryPropertyValue(String value, int index) {
		this.stringValue = value;
		this.index = index;
	}

	public SearchQueryPropertyValue(String[] value, int index) {
		this.stringArrayValue = value;
		this.index = index;
	}

	@Override
	public String toString() {
		String result = "{ ";

		// Branches are tried in order and only the first match is written; the flag comes first
		// because false is a valid boolean.
		if (isBoolean) {
			result = result + "'BoolVal':'" + Boolean.toString(booleanValue) + "'";
		}
		else if (integerValue > Integer.MIN_VALUE) {
			result = result + "'IntVal':'" + integerValue + "'";
		}
		else if (stringValue != null && stringValue.length() > 0) {
			result = result + "'StrVal':'" + Util.encodeJson(stringValue) + "'";
		}
		else if (stringArrayValue != null && stringArrayValue.length > 0) {
			String value = "";

			for (int i = 0; i < stringArrayValue.length; i++) {
				value = value + "'" + Util.encodeJson(stringArrayValue[i]) + "'";

				if (i < stringArrayValue.length - 1) {
					value = value + ",";
				}
			}

			// Each element is quoted and comma-joined, then the whole joined text is encoded again
			// as one string, so ["a","b"] first becomes 'a','b'.
			result = result + "'StrArray':'" + Util.encodeJson(value) + "'";
		}

		result = result + ", 'QueryPropertyValueTypeIndex':'" + index + "' }";

		return result; 
	}

	public int getIndex() {
		return index;
	}

	public boolean getBooleanValue() {
		return booleanValue;
	}

	public int getIntegerValue() {
		return integerValue;
	}

	public String getStringValue() {
		return stringValue;
	}

	public String[] getStringArrayValue() {
		return stringArrayValue;
	}
}
