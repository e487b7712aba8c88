/*
 * Supplies the name, main-thread policy and optional query callback that DatabaseManager builds
 * the database from.
 */
package com.selbedex.android.core.db

import androidx.room.RoomDatabase

interface DatabaseProperties {

    fun databaseName(): String

    fun allowMainThreadQueries(): Boolean

    fun queryCallback(): RoomDatabase.QueryCallback? = null

}
