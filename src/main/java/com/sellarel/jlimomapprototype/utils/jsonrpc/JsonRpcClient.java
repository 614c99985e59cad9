package com.sellarel.jlimomapprototype.utils.jsonrpc;

/** Asynchronous JSON-RPC 2.0 calls on the app's servlet. */
public interface JsonRpcClient {

    /** Calls method with params; the callback runs on the main thread. */
    void call(String method, Object params, Callback callback);

    /** When true, calls run one after another instead of in parallel. */
    void setSerialExecution(boolean serialExecution);

    interface Callback {
        /** result: the "result" member, a String for a string result, else its JSON element. */
        void onSuccess(Object result);

        void onError(JsonRpcException caught);
    }
}
