// Stands in for the host: what serves the admin screen's RPC calls.
package com.imagetrust.rpc.server;

public interface RpcExecutor {

	void initialize() throws RpcException;

	void shutdown();

	Object invoke(RpcContext context, String operation, Object[] args) throws RpcException;
}
