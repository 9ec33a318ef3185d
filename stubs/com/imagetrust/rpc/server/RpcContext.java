// Stands in for the host: the context of an RPC call.
package com.imagetrust.rpc.server;

public interface RpcContext {
}
