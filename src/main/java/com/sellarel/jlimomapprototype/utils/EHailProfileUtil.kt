/*
 * Fetches an e-hail profile over JSON-RPC and reports the outcome to a callback as a JsonRpcState.
 * The request parameter is serialized with Gson and sent as a JSON string under the protocol's
 * args key. The client is built on each call from Config's auth token and servlet URL. Success
 * data is parsed back into Ws_EhailProfile.
 */
package com.sellarel.jlimomapprototype.utils

import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam
import com.sellarel.ws.obj.profile.Ws_EhailProfile
import org.json.JSONObject

class EHailProfileUtil {
    fun getEHailProfile(param: Ws_GetProfileInfoParam, res: (JsonRpcState<Ws_EhailProfile>) -> Unit) {
        JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl()).also {
            val params = JSONObject().apply {
                put(JLimoProtocol.GetEHailProfile.ARGS, GsonUtils.toJson(param))
            }

            it.call(
                JLimoProtocol.GetEHailProfile.METHOD,
                params,
                object : JsonRpcClient.Callback {
                    // A null result is reported as an error with the message "Empty result".
                    override fun onSuccess(data: Any?) {
                        data?.let {
                           // A parse failure is reported to res as an error.
                           try {
                               GsonUtils.fromJson(data.toString(), Ws_EhailProfile::class.java)?.let { prof ->
                                   res(JsonRpcState.Success(prof))
                               }
                           } catch (e : Exception) {
                               res(JsonRpcState.Error(e))
                           }
                        } ?: res(JsonRpcState.Error(Throwable("Empty result")))
                    }

                    // If caught or its message is null, the error Throwable carries a null
                    // message.
                    override fun onError(caught: JsonRpcException?) {
                        res(JsonRpcState.Error(Throwable(caught?.message)))
                    }
                }
            )
        }
    }
}
