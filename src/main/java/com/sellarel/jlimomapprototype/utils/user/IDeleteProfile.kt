/*
 * Contract for deleting a profile, with the result reported through a JsonRpcState<String>
 * callback.
 */
package com.sellarel.jlimomapprototype.utils.user

import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam

interface IDeleteProfile {
    fun deleteProfile(param: Ws_GetProfileInfoParam, onNetworkCallBack: (JsonRpcState<String>) -> Unit)
}
