/*
 * Lets injected callers reach the EHailProfile DAO, and every instance reuses the same
 * process-wide database.
 */
package com.sellarel.jlimomapprototype.data.local

import android.content.Context
import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao
import javax.inject.Inject

class NewClientDBService @Inject constructor(context: Context) {

    private val database:NewClientDB = NewClientDB(context)

    fun getEHailProfileDao() :EHailProfileDao{
        return database.getEHailProfileDao()
    }

}
