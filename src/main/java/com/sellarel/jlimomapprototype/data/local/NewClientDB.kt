/*
 * Room database with one table of EHailProfile rows, shared as one instance per process through
 * invoke. The first call builds it under a lock, and later calls return the cached instance
 * without taking the lock.
 */
package com.sellarel.jlimomapprototype.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sellarel.jlimomapprototype.data.dao.EHailProfileDao
import com.sellarel.jlimomapprototype.data.model.EHailProfile

@Database(
    entities = [EHailProfile::class], version = 1
)
abstract class NewClientDB : RoomDatabase() {
    abstract fun getEHailProfileDao(): EHailProfileDao

    companion object {
        private const val DB_NAME = "sellarel_customer_app_DB"

        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: NewClientDB? = null
        private val LOCK = Any()

        /**
         * The second null check inside synchronized stops two threads that both saw null from each
         * building a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildLocalDb(context).also {
                instance = it
            }
        }

        /**
         * The application context keeps the singleton from holding on to the caller's activity.
         */
        private fun buildLocalDb(context: Context) =
            Room.databaseBuilder(context.applicationContext, NewClientDB::class.java, DB_NAME)
                .build()
    }
}
