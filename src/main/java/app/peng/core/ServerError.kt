package app.peng.core

/** An RpcError that the server answered a request with; [code] is its machine-readable code. */
class ServerError(val code: String) : Exception(code)
