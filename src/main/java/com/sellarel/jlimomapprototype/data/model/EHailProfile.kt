/*
 * Room table row holding a customer's e-hail fare and subsidized-ride counts.
 */
package com.sellarel.jlimomapprototype.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/**
 * A null id lets Room generate the key on insert; aarId and fare use their property names as
 * columns.
 */
@Entity(tableName = "e_hail_profile")
data class EHailProfile(
    @PrimaryKey(autoGenerate = true)
    @Expose
    val id: Int? = null,
    @ColumnInfo(name = "cust_id") val custId: Int,
    val aarId: Int,
    val fare: Double,
    @ColumnInfo(name = "subsidized_ride_used") val subsidizedRideUsed: Int,
    @ColumnInfo(name = "max_subsidized_amount") val maxSubsidizedAmount: Double,
    @ColumnInfo(name = "subsidized_ride_remain") val subsidizedRideRemain: Int
)
