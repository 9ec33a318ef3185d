// Stands in for the host: a document of the capture model.
package com.imagetrust.tc.model.object;

public interface IDocument extends INode {
}
