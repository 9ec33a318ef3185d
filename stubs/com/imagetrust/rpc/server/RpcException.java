// Stands in for the host: an RPC call failed.
package com.imagetrust.rpc.server;

public class RpcException extends Exception {

	public RpcException(String message) {
		super(message);
	}

	public RpcException(String message, Throwable cause) {
		super(message, cause);
	}
}
