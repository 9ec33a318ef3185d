// Stands in for the host: a folder of the capture model.
package com.imagetrust.tc.model.object;

public interface IFolder extends INode {
}
