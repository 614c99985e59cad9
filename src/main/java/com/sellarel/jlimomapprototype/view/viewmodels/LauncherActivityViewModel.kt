/*
 * View model that saves an e-hail profile through the repository. The insert runs in
 * viewModelScope, so storeEhailProfile returns before the insert finishes, and the work is
 * cancelled if the view model is cleared.
 */
package com.sellarel.jlimomapprototype.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sellarel.jlimomapprototype.data.local.repo.EhailProfileRepo
import com.sellarel.jlimomapprototype.data.model.EHailProfile

import javax.inject.Inject

import kotlinx.coroutines.launch

class LauncherActivityViewModel @Inject constructor(private val repository: EhailProfileRepo) : ViewModel() {

    fun storeEhailProfile(eHailProfile: EHailProfile) {
        viewModelScope.launch { repository.insertEhailProfile(eHailProfile) }
    }
}
