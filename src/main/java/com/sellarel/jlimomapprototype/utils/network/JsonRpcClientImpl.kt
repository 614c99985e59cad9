/*
 * Wraps a single JSON-RPC call in an RxJava Observable. Each subscription builds a new client from
 * Config's auth token and servlet URL and sends the request's method and parameters. Gson then
 * parses the reply into gsonConvertClass. A parsed Ws_Base with a non-empty error, a transport
 * failure, or a parse or cast failure becomes onError; otherwise the object is emitted once and
 * the stream completes.
 */
package com.sellarel.jlimomapprototype.utils.network

import com.google.api.client.json.rpc2.JsonRpcRequest
import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.utils.GsonUtils
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient
import com.sellarel.ws.obj.Ws_Base

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class JsonRpcClientImpl : JsonRpcClient {
    override fun <T, R> call(request: JsonRpcRequest, gsonConvertClass: Class<T>): Observable<R> {
        // The create block runs once per subscriber, so subscribing twice sends the request twice.
        return Observable.create<R> { emitter: ObservableEmitter<R> ->
            val client = JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl())
            client.setSerialExecution(true)
            client.call(request.method, request.parameters,object:com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient.Callback {
                override fun onSuccess(data: Any?) {
                    // A null payload is a successful call with no result, so the stream completes
                    // without an item.
                    data?.let {
                        try {
                            var result = GsonUtils.fromJson(
                                data.toString(), gsonConvertClass
                            )
                            // gsonConvertClass must produce a Ws_Base subtype; otherwise the cast
                            // throws and the catch below reports it as onError.
                            var base = result as Ws_Base
                            if(base.error != null && base.error.isNotEmpty()){
                                // The isDisposed checks stop emitting to a subscriber that has
                                // already stopped listening.
                                if(!emitter.isDisposed){
                                    emitter.onError(Exception(base.error))
                                }
                            }else {
                                if (!emitter.isDisposed) {
                                    // The cast to R is unchecked, so R has to match the type that
                                    // gsonConvertClass produces.
                                    emitter.onNext(base as (R & Any))
                                    emitter.onComplete()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (!emitter.isDisposed) {
                                // Only the localized message is passed downstream; the original
                                // exception type and stack trace appear only in the printed trace.
                                emitter.onError(Exception(e.localizedMessage))
                                emitter.onComplete()
                            }
                        }
                    } ?: run {
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }
                }

                override fun onError(caught: JsonRpcException?) {
                    if (!emitter.isDisposed) {
                        // When caught is null, the exception passed downstream has a null message.
                        emitter.onError(Exception(caught?.message))
                        emitter.onComplete()
                    }
                }
            })
        }
    }
}
