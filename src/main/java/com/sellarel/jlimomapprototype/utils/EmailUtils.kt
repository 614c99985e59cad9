/*
 * Asks the server to email a job receipt, sending the job id as a string with the address. The
 * serialized parameter goes under "params", and the reply arrives as an Observable of Ws_Base.
 */
package com.sellarel.jlimomapprototype.utils

import com.google.api.client.json.rpc2.JsonRpcRequest
import com.sellarel.jlimomapprototype.utils.network.JsonRpcClientImpl
import com.sellarel.ws.obj.Ws_Base
import com.sellarel.ws.obj.param.Ws_SendJobEmailParam
import io.reactivex.Observable
import org.json.JSONObject

class EmailUtils {
    fun sendJobReceipt(jobId: Int, email: String): Observable<Ws_Base> {
        val param = Ws_SendJobEmailParam(jobId.toString(), email)
        return JsonRpcClientImpl().call(JsonRpcRequest().apply {
            val p = JSONObject()
            method = "SendJobEmail"
            p.put("params", GsonUtils.toJson(param))
            parameters = p
        }, Ws_Base::class.java)
    }
}
