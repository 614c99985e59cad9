/*
 * Wraps two JSON-RPC card calls: the fraud status lookup and an amount check. Each call builds a
 * client from Config and sends its param, serialized by Gson, as a string under "params". Each
 * then passes block one JsonRpcState. A parsed reply becomes Success. A null reply, a parse
 * exception or a transport error becomes Error. TempCCVerifyObj is a plain holder for verification
 * flags.
 */
package com.sellarel.jlimomapprototype.utils

import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.fragment.payrixgateway.model.VerifyCreditCardAmtObj
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcClient
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcException
import com.sellarel.jlimomapprototype.utils.jsonrpc.JsonRpcJavaClient
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam
import com.sellarel.ws.obj.payment.Ws_CCAmtVerifyResult
import com.sellarel.ws.obj.payment.Ws_CCFraudStatusResult
import org.json.JSONObject

class CCVerificationUtil {
    /**
     * This repeats CCFraudStatusUtil.getCCFraudStatus, with the same method name, payload and
     * state mapping.
     */
    fun getCCFraudStatus(
        param: Ws_GetProfileInfoParam,
        block: (state: JsonRpcState<Ws_CCFraudStatusResult>) -> Unit) {
        val client = JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl())
        val obj = JSONObject()
        obj.put("params", GsonUtils.toJson(param))
        client.call("GetCCFraudStatus", obj, object : JsonRpcClient.Callback {
            override fun onSuccess(data: Any?) {
                if (data != null) {
                    try {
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
                block(JsonRpcState.Error(Throwable(caught?.message)))
            }
        })
    }

    fun verifyCCAmt(
        param: VerifyCreditCardAmtObj,
        block: (state: JsonRpcState<Ws_CCAmtVerifyResult>) -> Unit) {
        val client = JsonRpcJavaClient(Config.getAuthToken(), Config.getServletUrl())
        val obj = JSONObject()
        obj.put("params", GsonUtils.toJson(param))
        // It calls the server method "CCAmtVerify" and parses the reply into Ws_CCAmtVerifyResult.
        client.call("CCAmtVerify", obj, object : JsonRpcClient.Callback {
            override fun onSuccess(data: Any?) {
                if (data != null) {
                    try {

                        val resultPrint = GsonUtils.fromJson(data.toString(), Ws_CCAmtVerifyResult::class.java)
                        // A null error is replaced with an empty string, so a Success always
                        // carries non-null error text.
                        if(resultPrint.error == null) resultPrint.error = ""
                        else resultPrint.error = resultPrint.error

                        block(JsonRpcState.Success(resultPrint!!))
                    } catch (ex: Exception) {
                        // The exception message is printed to standard output before block gets
                        // the Error.
                        var tempStr  = ex.localizedMessage
                        print(tempStr)
                        block(JsonRpcState.Error(ex))
                    }
                } else {
                    block(JsonRpcState.Error(Throwable("Empty result")))
                }
            }

            override fun onError(caught: JsonRpcException?) {
                // A null caught gives an Error whose Throwable has a null message.
                block(JsonRpcState.Error(Throwable(caught?.message)))
            }
        })
    }

    /**
     * This holds whether the card transaction and the amount check passed, with error text that
     * defaults to empty.
     */
    data class TempCCVerifyObj(
        val ccTransSuccess: Boolean,
        val amtVerified: Boolean,
        val error: String? = ""
    )

}
