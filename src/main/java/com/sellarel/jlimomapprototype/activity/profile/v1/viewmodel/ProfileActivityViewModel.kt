/*
 * Builds a forgot-password request from the caller's restore info and type plus the configured
 * company id, sends it through the repository and publishes the result as LiveData.
 * forgotPasswordResult holds no value until forgotPassword has been called and its request has
 * finished.
 */
package com.sellarel.jlimomapprototype.activity.profile.v1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.data.model.ForgotPasswordObj
import com.sellarel.jlimomapprototype.data.model.ForgotPasswordRes
import com.sellarel.jlimomapprototype.data.model.NetworkResult
import com.sellarel.jlimomapprototype.data.remote.IJlimoRepo
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileActivityViewModel @Inject constructor(
    private val netRepo: IJlimoRepo
) : ViewModel() {
    private val _forgotPasswordResult = MutableLiveData<NetworkResult<ForgotPasswordRes>>()
    val forgotPasswordResult: LiveData<NetworkResult<ForgotPasswordRes>>
        get() = _forgotPasswordResult


    /**
     * restoreType is sent by its enum constant name, so renaming a constant changes the string the
     * server receives.
     */
    fun forgotPassword(restoreInfo : String, restoreType: Ws_ForgotPasswordParam.RestorType) {
        val obj = ForgotPasswordObj(
            restoreInfo=restoreInfo,
            restoreType = restoreType.name,
            compId = Config.getCompanyId()
        )
        // The call runs in viewModelScope on the main thread, so setting value directly is allowed
        // and the request is cancelled when the ViewModel is cleared; overlapping calls each post
        // their result in the order they finish.
        viewModelScope.launch {
            _forgotPasswordResult.value = netRepo.forgotPassword(obj)
        }
    }
}
