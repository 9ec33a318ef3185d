/*
 * Builds an AND expression over either quoted string terms or nested restrictions, rendered as
 * text by toString. Each constructor fills only one of the two lists and rejects null arguments
 * with an IllegalArgumentException naming the parameter; nested restrictions are rendered through
 * their own toString, so a tree of restrictions becomes nested call text.
 */
package com.syterel.share.fql;

import java.util.ArrayList;
import java.util.List;

public class And implements IRestriction {
	
	/**
	 * No constructor fills both lists; toString checks terms first, so a non-empty terms list
	 * decides the output.
	 */
	private List<String> terms = new ArrayList<String>();
	private List<IRestriction> restrictions = new ArrayList<IRestriction>();
	
	public And(String term1, String term2) {
		if(term1 == null) {
			throw new IllegalArgumentException("term1");
		}
		
		if(term2 == null) {
			throw new IllegalArgumentException("term2");
		}
		
		this.terms.add(term1);
		this.terms.add(term2);
	}
	
	public And(String term1, String term2, String term3) {
		if(term1 == null) {
			throw new IllegalArgumentException("term1");
		}
		
		if(term2 == null) {
			throw new IllegalArgumentException("term2");
		}

		if(term3 == null) {
			throw new IllegalArgumentException("term3");
		}
		
		this.terms.add(term1);
		this.terms.add(term2);
		this.terms.add(term3);
	}
	
	public And(String term1, String term2, String term3, String term4) {
		if(term1 == null) {
			throw new IllegalArgumentException("term1");
		}
		
		if(term2 == null) {
			throw new IllegalArgumentException("term2");
		}
		
		if(term3 == null) {
			throw new IllegalArgumentException("term3");
		}
		
		if(term4 == null) {
			throw new IllegalArgumentException("term4");
		}
		
		this.terms.add(term1);
		this.terms.add(term2);
		this.terms.add(term3);
		this.terms.add(term4);
	}
	
	public And(IRestriction restriction1, IRestriction restriction2) {
		if(restriction1 == null) {
			throw new IllegalArgumentException("restriction1");
		}
		
		if(restriction2 == null) {
			throw new IllegalArgumentException("restriction2");
		}
		
		this.restrictions.add(restriction1);
		this.restrictions.add(restriction2);
	}
	
	public And(IRestriction restriction1, IRestriction restriction2, IRestriction restriction3) {
		if(restriction1 == null) {
			throw new IllegalArgumentException("restriction1");
		}
		
		if(restriction2 == null) {
			throw new IllegalArgumentException("restriction2");
		}
		
		if(restriction3 == null) {
			throw new IllegalArgumentException("restriction3");
		}
		
		this.restrictions.add(restriction1);
		this.restrictions.add(restriction2);
		this.restrictions.add(restriction3);
	}
	
	public And(IRestriction restriction1, IRestriction restriction2, IRestriction restriction3, IRestriction restriction4) {
		if(restriction1 == null) {
			throw new IllegalArgumentException("restriction1");
		}
		
		if(restriction2 == null) {
			throw new IllegalArgumentException("restriction2");
		}
		
		if(restriction3 == null) {
			throw new IllegalArgumentException("restriction3");
		}
		
		if(restriction4 == null) {
			throw new IllegalArgumentException("restriction4");
		}
		
		this.restrictions.add(restriction1);
		this.restrictions.add(restriction2);
		this.restrictions.add(restriction3);
		this.restrictions.add(restriction4);
	}
	
	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
	 * the output.
	 */
	public And(List<IRestriction> restrictions) {
		if(restrictions == null) {
			throw new IllegalArgumentException("restrictions");
		}
		
		this.restrictions = restrictions;
	}

	/**
	 * Joins the active list with a comma and a space inside AND(...); for example terms a and b
	 * give AND("a", "b"), and an empty list passed to the list constructor gives an empty string.
	 */
	public String toString() {
		String result = "";
		
		if(terms.size() > 0) {
			result += "AND(";
			
			for(int i = 0; i < terms.size(); i++) {
				// Terms are wrapped in double quotes exactly as given.
				result += "\"" + terms.get(i) + "\"";
				
				if(i < terms.size() -1) {
					result += ", ";
				}
			}
			
			result += ")";
		} else if(restrictions.size() > 0) {
			result += "AND(";
			
			for(int i = 0; i < restrictions.size(); i++) {
				// Nested text is inserted unquoted, so a nested And over terms x and y contributes
				// AND("x", "y") here.
				result += restrictions.get(i).toString();
				
				if(i < restrictions.size() -1) {
					result += ", ";
				}
			}
			
			result += ")";
		}
		
		return result;
	}

}
