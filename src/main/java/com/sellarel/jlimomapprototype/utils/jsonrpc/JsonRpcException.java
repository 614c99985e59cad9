package com.sellarel.jlimomapprototype.utils.jsonrpc;

/** A JSON-RPC error object or a failed transport (code -1). */
public class JsonRpcException extends Exception {
    private final int code;
    private final String method;

    public JsonRpcException(int code, String message) {
        this(code, null, message);
    }

    public JsonRpcException(int code, String method, String message) {
        super(message);
        this.code = code;
        this.method = method;
    }

    public int getCode() {
        return code;
    }

    public String getMethod() {
        return method;
    }
}
