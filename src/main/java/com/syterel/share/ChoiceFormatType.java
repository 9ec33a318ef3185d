package com.syterel.share;

/**
 * How a choice field is edited; NONE when unset.
 */
public enum ChoiceFormatType {

	DROPDOWN, RADIO_BUTTONS, NONE;
}
