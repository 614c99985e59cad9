package com.sellarel.jlimomapprototype.utils.network;

import com.google.api.client.json.rpc2.JsonRpcRequest;

import io.reactivex.Observable;

/** Rx form of a JSON-RPC call: emits the result parsed into gsonConvertClass, or an error. */
public interface JsonRpcClient {
    <T, R> Observable<R> call(JsonRpcRequest request, Class<T> gsonConvertClass);
}
