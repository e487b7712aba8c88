/*
 * Builds one Room database for the whole process on the first initDatabase call and hands it out
 * through getCacheDB, so initDatabase must run before any getCacheDB call.
 */
package com.selbedex.android.core.db

import android.app.Application
import androidx.room.Room
import java.util.concurrent.Executors

object DatabaseManager {

    private var myDatabase: MyDatabase? = null

    fun initDatabase(application: Application, databaseProperties: DatabaseProperties) {
        // The outer check skips the lock once the database exists. The inner check stops two
        // threads that both passed the outer check from building it twice. Later calls with other
        // properties are ignored.
        if (null == myDatabase) {
            synchronized(DatabaseManager::class.java) {
                if (null == myDatabase) {
                    val databaseBuilder = Room.databaseBuilder(
                            application,
                            MyDatabase::class.java,
                            databaseProperties.databaseName()
                    )
                    if (databaseProperties.allowMainThreadQueries()) {
                        databaseBuilder.allowMainThreadQueries()
                    }
                    val queryCallback = databaseProperties.queryCallback()
                    if (queryCallback != null) {
                        // A single-thread executor runs the query callbacks one at a time, in the
                        // order Room submits them.
                        val singleThreadExecutor = Executors.newSingleThreadExecutor()
                        databaseBuilder.setQueryCallback(queryCallback, singleThreadExecutor)
                    }

                    myDatabase = databaseBuilder.build()
                }
            }
        }
    }

    fun getCacheDB(): MyDatabase {
        // Throws until initDatabase has built the database.
        return myDatabase ?: throw IllegalArgumentException("MyDatabase must init before user !")
    }

}
