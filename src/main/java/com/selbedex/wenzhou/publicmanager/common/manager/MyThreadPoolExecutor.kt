/*
 * Shared Executor that sends every command to one ThreadPoolExecutor with three core threads.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 线程池
 */
object MyThreadPoolExecutor: Executor  {
    private const val coreThreadNum = 3
    private const val keepAliveTime: Long = 2000
    private const val maxThreadNum = 100
    /**
     * The LinkedBlockingQueue is unbounded, so extra tasks wait in it rather than starting threads
     * beyond the three core ones.
     */
    private val FixedThreadPool: ThreadPoolExecutor = ThreadPoolExecutor(
        coreThreadNum,
        maxThreadNum,
        keepAliveTime,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue()
    )

    override fun execute(command: Runnable?) {
        FixedThreadPool.execute(command)
    }

}
