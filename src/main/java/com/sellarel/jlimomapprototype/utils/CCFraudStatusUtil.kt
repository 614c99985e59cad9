/*
 * Asks the server for a card's fraud status over JSON-RPC and hands the outcome to a caller's
 * block as a JsonRpcState. The profile param is serialized by Gson and sent under "params". The
 * reply is parsed into Ws_CCFraudStatusResult. Every path, success, bad reply or transport error,
 * ends in exactly one call to block.
 */
package com.sellarel.jlimomapprototype.utils

import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam
import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult
import org.json.JSONObject

class CCFraudStatusUtil {

    fun getCCFraudStatus(
        param: Ws_GetProfileInfoParam,
        block: (state: JsonRpcState<Ws_CCFraudStatusResult>) -> Unit) {
        // A fresh client is built on each call from Config's current token and servlet URL.
        val client = JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl())
        val obj = JSONObject()
        // The params value is a JSON string produced by Gson, not a nested JSONObject.
        obj.put("params", GsonUtils.toJson(param))
        client.call("GetCCFraudStatus", obj, object : JsonRpcClient.Callback {
            override fun onSuccess(data: Any?) {
                // A null result or a parse failure reaches block as an error state.
                if (data != null) {
                    try {
                        // If Gson yields null, the !! below throws inside the try, so block
                        // receives an Error and not a Success.
                        val resultPrint = GsonUtils.fromJson(data.toString(), Ws_CCFraudStatusResult::class.java)
                        block(JsonRpcState.Success(resultPrint!!))
                    } catch (ex: Exception) {
                        block(JsonRpcState.Error(ex))
                    }
                } else {
                    block(JsonRpcState.Error(Throwable("Empty result")))
                }
            }

            override fun onError(caught: JsonRpcException?) {
                // When caught is null, the Error wraps a Throwable whose message is null.
                block(JsonRpcState.Error(Throwable(caught?.message)))
            }
        })
    }
}
