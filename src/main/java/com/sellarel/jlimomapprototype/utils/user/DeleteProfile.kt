/*
 * Sends a DeleteProfile JSON-RPC request built from the given parameter and reports the outcome to
 * the caller's callback as a JsonRpcState. Each call creates a new client from the configured auth
 * token and servlet URL. The parameter is serialized with Gson and placed under a "params" key. On
 * success the caller gets Success carrying the fixed text "Success", not the server data. On error
 * the caller gets Error.
 */
package com.sellarel.jlimomapprototype.utils.user

import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.utils.GsonUtils
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam

import javax.inject.Inject

import org.json.JSONObject

class DeleteProfile @Inject constructor() : IDeleteProfile {
    override fun deleteProfile(
        param: Ws_GetProfileInfoParam,
        onNetworkCallBack: (JsonRpcState<String>) -> Unit
    ) {
        val mrpcClient = JsonRpcJavaClient(
            Config.getAuthToken(),
            Config.getServletUrl()
        )
        val jparams = JSONObject()
        jparams.put("params", GsonUtils.toJson(param))
        mrpcClient.call(
            "DeleteProfile",
            jparams,
            object : JsonRpcClient.Callback {

                override fun onSuccess(data: Any?) {
                    // A null result is still reported as Success, since the call itself
                    // succeeded.
                    if (data != null) {
                        try {
                            // The server's data is only printed, so callers cannot read it.
                            print(data.toString())
                            onNetworkCallBack(JsonRpcState.Success("Success"))
                        } catch (ex: Exception) {
                            val str = "Exception: " + ex.localizedMessage
                            print(str)
                        }
                    } else {
                        onNetworkCallBack(JsonRpcState.Success("Success"))
                    }
                }

                override fun onError(caught: JsonRpcException?) {
                    // If caught is null, the wrapped Throwable has a null message.
                    onNetworkCallBack(JsonRpcState.Error(Throwable(caught?.message)))
                }
            }
        )
    }
}
