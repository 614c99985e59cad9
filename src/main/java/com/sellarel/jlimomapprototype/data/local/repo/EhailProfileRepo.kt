/*
 * Forwards e-hail profile inserts and customer-id lookups unchanged to the injected DAO.
 */
package com.sellarel.jlimomapprototype.data.local.repo

import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao
import com.sellarel.jlimomapprototype.data.model.EHailProfile
import javax.inject.Inject

class EhailProfileRepo @Inject constructor (private val eHailProfileDao: EHailProfileDao){

    suspend fun insertEhailProfile(eHailProfile: EHailProfile) {
        eHailProfileDao.insert(eHailProfile)
    }

    /**
     * Unlike the insert, this does not suspend, so it runs on the caller's thread.
     */
    fun getEhailProfileByCustId(custId: Int):EHailProfile? {
        return eHailProfileDao.getEhailProfile(custId)
    }
}
