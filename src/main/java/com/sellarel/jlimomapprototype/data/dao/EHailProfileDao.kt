package com.sellarel.jlimomapprototype.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sellarel.jlimomapprototype.data.model.EHailProfile

/**
 * Room DAO for the locally stored eHail profile.
 */
@Dao
interface EHailProfileDao {
    @Insert
    suspend fun insert(testProfile: EHailProfile)

    /**
     * Matches custId against the cust_id column and returns null when no row matches.
     */
    @Query("select * from e_hail_profile where cust_id = :custId")
    fun getEhailProfile(custId: Int): EHailProfile?

}
