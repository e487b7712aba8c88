/*
 * Gives Room a fixed database name, forbids queries on the main thread and keeps the base
 * interface's default query callback.
 */
package com.selbedex.wenzhou.publicmanager.common.db

import androidx.room.RoomDatabase

class DatabaseProperties : com.selbedex.android.core.db.DatabaseProperties {
    override fun databaseName(): String {
        return "db_wenzhou_public_manager"
    }

    override fun allowMainThreadQueries(): Boolean {
        return false
    }

    override fun queryCallback(): RoomDatabase.QueryCallback? {
        return super.queryCallback()
    }
}
