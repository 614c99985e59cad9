package com.sellarel.jlimomapprototype.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity
data class EHailProfile(
    @PrimaryKey(autoGenerate = true)
    @Expose
    val id: Int? = null,
    val custId: Int,
    val aarId: Int,
    val fare: Double,
    val subsidizedRideUsed: Int,
    val maxSubsidizedAmount: Double,
    val subsidizedRideRemain: Int
)
