/*
 * Hands runnables to one shared cached thread pool that reuses idle threads and adds new ones as
 * needed.
 */
package com.selbedex.android.core.common.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecuteUtils {

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun postRunnable(runnable: Runnable) {
        executor.submit(runnable)
    }
}
