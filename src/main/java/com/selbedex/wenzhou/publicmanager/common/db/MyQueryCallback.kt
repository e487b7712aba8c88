package com.selbedex.wenzhou.publicmanager.common.db

import androidx.room.RoomDatabase

import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.common.util.StringUtils

class MyQueryCallback : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        if (StringUtils.isBlank(sqlQuery)) {
            return
        }
        // Statements containing TRANSACTION, such as BEGIN or END TRANSACTION, are skipped so only
        // data statements are logged.
        if (sqlQuery.contains("TRANSACTION")) {
            return
        }
        var sql = sqlQuery
        if (bindArgs.isNotEmpty()) {
            // Each ? becomes %s so String.format fills in bindArgs in order, after a literal % is
            // escaped; a literal ? in the SQL also consumes an argument.
            sql = sqlQuery.replace("%", "%%").replace("?", "%s")
            sql = String.format(sql, *bindArgs.toTypedArray())
        }
        LoggerUtils.e("===> $sql")
    }
}
