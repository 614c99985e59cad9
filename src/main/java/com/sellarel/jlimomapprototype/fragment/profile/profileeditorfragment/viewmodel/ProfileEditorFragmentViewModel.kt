/*
 * Keeps profile-editor state as LiveData: the e-hail profile and the result of deleting the
 * current user's profile. storeEhailProfile publishes the profile to observers and saves it
 * through the repository inside viewModelScope. deleteUserProfile builds a request from the device
 * id and the stored profile's custId, calls IDeleteProfile, and turns its reply into
 * deleteProfileState.
 */
package com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.data.local.repo.EhailProfileRepo
import com.sellarel.jlimomapprototype.data.model.EHailProfile
import com.sellarel.jlimomapprototype.utils.DeviceUtils
import com.sellarel.jlimomapprototype.utils.state.JsonRpcState
import com.sellarel.jlimomapprototype.utils.user.IDeleteProfile
import com.sellarel.ws.obj.param.Ws_GetProfileInfoParam
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileEditorFragmentViewModel @Inject constructor(
    private val repository: EhailProfileRepo,
    private val iDeleteProfile: IDeleteProfile
) :
    ViewModel() {

    /**
     * Starts with a null value, so an observer sees null until a profile is stored.
     */
    private val _ehailProfile = MutableLiveData<EHailProfile?>(null)
    val ehailProfile: LiveData<EHailProfile?> = _ehailProfile

    private val _deleteProfileState = MutableLiveData<JsonRpcState<String>?>(null)
    var deleteProfileState: LiveData<JsonRpcState<String>?> = _deleteProfileState

    fun storeEhailProfile(eHailProfile: EHailProfile) {
        viewModelScope.launch {
            // The value is posted before the insert runs, so observers already hold the profile
            // even if the insert throws.
            _ehailProfile.postValue(eHailProfile)
            repository.insertEhailProfile(eHailProfile)
        }
    }

    fun deleteUserProfile(context: Context) {
        val profile = AppState.getCurrentProfile(context, false)
        val param = Ws_GetProfileInfoParam(DeviceUtils.getDeviceId(context), profile.custId)
        iDeleteProfile.deleteProfile(param) {
            // Only Success and Error change deleteProfileState; any other state is ignored.
            when (it) {
                is JsonRpcState.Success -> {
                    // A success always carries the fixed text "Success", not the reply's payload;
                    // postValue may be called from any thread.
                    _deleteProfileState.postValue(JsonRpcState.Success("Success"))
                }
                is JsonRpcState.Error -> {
                    _deleteProfileState.postValue(
                        JsonRpcState.Error(it.throwable)
                    )
                }
                else -> {}
            }
        }
    }
}
