package com.selbedex.android.core.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import java.util.Date

/**
 * One cached answer: its JSON content under a target (the column url), per user id ("" for
 * none). A save with the same user and target replaces the row.
 */
@Entity(tableName = "HttpCache", primaryKeys = ["userId", "url"])
@TypeConverters(HttpCacheEntity.DateConverter::class)
class HttpCacheEntity {
    /**
     * Both key columns are non-null strings, because the composite primary key needs values in
     * both.
     */
    var userId: String = ""

    @ColumnInfo(name = "url")
    var target: String = ""

    var content: String? = null

    var createTime: Date? = null

    var updateTime: Date? = null

    /**
     * Dates are stored as milliseconds since the epoch; a null date stays null both ways.
     */
    class DateConverter {
        @TypeConverter
        fun toDate(time: Long?): Date? = time?.let { Date(it) }

        @TypeConverter
        fun toTime(date: Date?): Long? = date?.time
    }
}
