/*
 * Tracks whether shuttle mode is available and which display mode is shown. Availability is true
 * when the current profile has a non-empty shuttle bus URL. It is read once at construction to
 * choose the starting mode, and checkShuttleMode reads the profile again to refresh both values.
 * toggleDisplayMode flips the mode without reading the flag.
 */
package com.sellarel.jlimomapprototype.activity.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.sellarel.jlimomapprototype.JLimoMapPrototype
import com.sellarel.jlimomapprototype.appdata.AppState
import com.sellarel.jlimomapprototype.data.UserDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ReservationViewModel : ViewModel() {
    @Inject lateinit var userDataSource: UserDataSource

    private val _isEnableShuttleMode = MutableLiveData<Boolean>(!AppState.getCurrentProfile(JLimoMapPrototype.getContext(), true).features.shuttleBusUrl.isNullOrEmpty())
    val isEnableShuttleMode: LiveData<Boolean>
        get() = _isEnableShuttleMode

    /**
     * Changes only the flag; displayMode stays the same until checkShuttleMode or
     * toggleDisplayMode runs.
     */
    fun setIsEnableShuttleMode(isEnable: Boolean) {
        _isEnableShuttleMode.value = isEnable
    }

    /**
     * This works only because it is declared after _isEnableShuttleMode, so that field already
     * holds its value here; a URL present at construction starts the screen in SHUTTLE.
     */
    private val _displayMode = MutableStateFlow(
        if (isEnableShuttleMode.value == true) DisplayMode.SHUTTLE else DisplayMode.RIDER
    )
    /**
     * StateFlow drops values equal to the current one, so setting the same mode twice does not
     * notify observers again.
     */
    val displayMode = _displayMode.asLiveData()

    fun checkShuttleMode(){
        _isEnableShuttleMode.value = !AppState.getCurrentProfile(JLimoMapPrototype.getContext(), true).features.shuttleBusUrl.isNullOrEmpty()
        if (isEnableShuttleMode.value == true) _displayMode.value = DisplayMode.SHUTTLE else _displayMode.value = DisplayMode.RIDER
    }

    // Toggle between Rider and Shuttle mode
    fun toggleDisplayMode() {
        when (_displayMode.value) {
            DisplayMode.RIDER -> _displayMode.value = DisplayMode.SHUTTLE
            DisplayMode.SHUTTLE -> _displayMode.value = DisplayMode.RIDER
        }
    }

}
