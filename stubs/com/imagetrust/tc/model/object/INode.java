// Stands in for the host: a batch, folder or document of the capture model.
package com.imagetrust.tc.model.object;

import java.util.List;

public interface INode {

	String getName();

	List<IField> getFieldsAsList();

	List<IDocument> getDocuments();
}
