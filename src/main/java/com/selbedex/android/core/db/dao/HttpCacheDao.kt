/*
 * Room DAO over the HttpCache table that saves, updates, deletes and reads cache rows matched by
 * url, and optionally also by userId.
 */
package com.selbedex.android.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selbedex.android.core.db.entity.HttpCacheEntity

@Dao
interface HttpCacheDao {

    /**
     * With REPLACE, SQLite deletes any row that clashes on the primary key or a unique index
     * before inserting, so saving the same key twice keeps the newer row. It returns the new
     * rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(cache: HttpCacheEntity): Long

    @Update
    fun update(cache: HttpCacheEntity): Int

    @Query("DELETE FROM HttpCache where userId is :userId and url is :target")
    fun deleteByUserIdAndTarget(userId: String, target: String)

    @Query("DELETE FROM HttpCache where url is :target")
    fun deleteByTarget(target: String)

    /**
     * Returns null when no row matches. When several rows match, Room returns the first one.
     */
    @Query("SELECT * FROM HttpCache where userId is :userId and url is :target")
    fun queryByUserIdAndTarget(userId: String, target: String): HttpCacheEntity?

    @Query("SELECT * FROM HttpCache where url is :target")
    fun queryByTarget(target: String): HttpCacheEntity?

}
