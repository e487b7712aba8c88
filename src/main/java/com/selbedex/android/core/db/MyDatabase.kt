/*
 * Room database with one table, from HttpCacheEntity, at schema version 1. Room generates the
 * implementation, including httpCacheDao.
 */
package com.selbedex.android.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selbedex.android.core.db.dao.HttpCacheDao
import com.selbedex.android.core.db.entity.HttpCacheEntity

@Database(
        entities = [
            HttpCacheEntity::class
        ],
        version = 1,
        exportSchema = true
)
abstract class MyDatabase : RoomDatabase() {

    abstract fun httpCacheDao(): HttpCacheDao

}
