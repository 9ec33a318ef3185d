// Stands in for the host: a batch of the capture model.
package com.imagetrust.tc.model.object;

public interface IBatch extends INode {
}
