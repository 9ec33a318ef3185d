// Stands in for the host: what one release call sees of the item it releases.
package scanserver.released.rdpi;

import com.imagetrust.tc.model.object.INode;

public interface ReleaseContext {

	/** A document-level parameter. */
	String getParameter(String name);

	Object evaluateExpression(String expression);

	Object evaluateExpression(String expression, INode node);

	/** An object an earlier destination published at the same level. */
	Object getSharedObject(String key);

	INode getReleaseItem();
}
