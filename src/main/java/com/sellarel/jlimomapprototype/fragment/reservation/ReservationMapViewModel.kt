package com.sellarel.jlimomapprototype.fragment.reservation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReservationMapViewModel:ViewModel() {
    private val cashPopupMap by lazy{MutableLiveData<HashMap<Int, Boolean>>(HashMap())}

    //This method will track if the job already showed the CASH popup, so it is not showed again
    fun showedCashPopupBefore(jobId: Int): Boolean {
        // A first call for a job id stores true and returns false, so later calls return true; ids
        // of zero or below are never matched and always return false.
        return if (cashPopupMap.value!!.containsKey(jobId) && jobId > 0){
            cashPopupMap.value!![jobId]!!
        }else{
            cashPopupMap.value!!.put(jobId, true)
            false
        }
    }
}
