/*
 * Pairs SP_field with IT_field, turning each space in IT_field into an underscore; toString
 * renders ("Title", "Doc Type") as "Title":"Doc_Type".
 */
package com.telnotra.sharepoint.gui;

class LabelValue {
	public String SP_field = "";
	public String IT_field = "";
	public LabelValue(String SP_field, String IT_field) {
		super();
		this.SP_field = SP_field;
		if(IT_field!=null){
			IT_field = IT_field.replaceAll(" ", "_");
		}
		
		this.IT_field = IT_field;
	}
	@Override
	public String toString() {
		return String.format("\"%s\":\"%s\"", SP_field, IT_field);
	}
	
	
}
