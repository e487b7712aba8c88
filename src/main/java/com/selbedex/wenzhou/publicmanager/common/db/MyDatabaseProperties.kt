/*
 * Uses the same database name as DatabaseProperties, but Room may run queries on the main thread
 * and gets no query callback.
 */
package com.selbedex.wenzhou.publicmanager.common.db

import androidx.room.RoomDatabase

class MyDatabaseProperties : com.selbedex.android.core.db.DatabaseProperties {
    override fun databaseName(): String {
        return "db_wenzhou_public_manager"
    }

    override fun allowMainThreadQueries(): Boolean {
        return true
    }

    override fun queryCallback(): RoomDatabase.QueryCallback? {
        return null
    }
}
