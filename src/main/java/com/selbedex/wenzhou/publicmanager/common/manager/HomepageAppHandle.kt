/*
 * Runs a pre-check before a home-page app jump, guarded by a lock so that only one thread at a
 * time gets through.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import android.content.Context
import com.selbedex.android.core.net.CommonNetSDK
import com.selbedex.wenzhou.publicmanager.common.model.AppServiceInfo
import java.util.concurrent.locks.ReentrantLock

object HomepageAppHandle {
    /**
     * Shared by every caller, since the object is a singleton.
     */
    private val jumpLock = ReentrantLock()

    /**
     * 首页app 跳转进行前置处理
     */
    fun preHandleAppJump(context: Context?, appInfo: AppServiceInfo) {
        // tryLock does not wait: if another thread holds the lock, this call does nothing.
        if (jumpLock.tryLock()) {
            try {
                if (!CommonNetSDK.isConnectedAndAvailable()) {

                    return
                }
            } finally {
                // The finally block releases the lock on every path, including the early return.
                jumpLock.unlock()
            }
        }
    }
}
