// Stands in for the host: an index field of a batch, folder or document.
package com.imagetrust.tc.model.object;

public interface IField {

	String getName();

	/** A list field's value is read through getCommitValue. */
	boolean isList();

	String getCommitValue(boolean committed);

	String getValue();
}
