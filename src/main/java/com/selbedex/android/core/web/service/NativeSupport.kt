/*
 * Base class for bridge services. It holds the context and web view only weakly and looks them up
 * again on each call. Most helpers return silently if either one is gone or if the lifecycle owner
 * is DESTROYED. Otherwise they run work inline on the main thread or move it there through the web
 * view's post or Activity.runOnUiThread. Subclasses use callJsBridgeReturnResponse to answer
 * JavaScript, and the dialog helpers show confirm dialogs and open the app's system settings page.
 */
package com.selbedex.android.core.web.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.PermissionUtils
import com.selbedex.android.core.data.YoDialogFragmentBuildInfo
import com.selbedex.android.core.ui.dailog.YoConfirmDialogFragment
import com.selbedex.android.core.ui.dailog.manager.DialogManager
import com.selbedex.android.core.ui.dailog.manager.LocationPermissionManager
import com.selbedex.android.core.web.AbstractBridgeWebView
import java.io.IOException
import java.lang.ref.WeakReference

open class NativeSupport(context: Context, bridgeWebView: AbstractBridgeWebView) {
    /**
     * Because these are weak references, get() may return null at any call, and every use below
     * has to handle that case.
     */
    protected var mContextRef: WeakReference<Context> = WeakReference(context)
    protected var mWebViewRef: WeakReference<AbstractBridgeWebView> = WeakReference(bridgeWebView)
    /**
     * If the web view has already been collected, the response is dropped without notice.
     */
    fun callJsBridgeReturnResponse(response: String?) {
        val mWebView = mWebViewRef.get()
        mWebView?.callbackJsSDK(response)
    }

    /**
     * delayMillis is force-unwrapped, so it must be non-null whenever the context and web view are
     * still alive.
     */
    @Throws(IOException::class)
    fun postDelayed(delayMillis: Long?, runnable: Runnable?) {
        checkContextAndWebView(object : CheckConsumer {
            override fun consume(context: Context, bridgeWebView: AbstractBridgeWebView) {
                bridgeWebView.postDelayed(
                    runnable,
                    delayMillis!!
                )
            }
        })
    }

    /**
     * Always queues the work, even on the main thread, so the runnable runs after the current
     * message rather than inline.
     */
    @Throws(IOException::class)
    fun postRunOnMainUIByNext(runnable: Runnable?) {
        checkContextAndWebView(object : CheckConsumer {
            override fun consume(context: Context, bridgeWebView: AbstractBridgeWebView) {
                bridgeWebView.post(runnable)
            }
        })
    }

    /**
     * Runs inline on the main thread. From any other thread it goes through postRunOnMainUIByNext,
     * which may skip the work if the context or view is gone.
     */
    @Throws(IOException::class)
    fun postRunOnMainUI(runnable: Runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            runnable.run()
            return
        }
        postRunOnMainUIByNext(runnable)
    }

    /**
     * The checks run in a fixed order: missing context, then destroyed lifecycle, then missing web
     * view. A context that is not a LifecycleOwner skips the state check.
     */
    @Throws(IOException::class)
    fun checkContextAndWebView(consumer: CheckConsumer) {
        val mContext = mContextRef.get() ?: return
        if (mContext is LifecycleOwner) {
            if (mContext.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
        }
        val mWebView = mWebViewRef.get() ?: return
        consumer.consume(mContext, mWebView)
    }

    fun interface CheckConsumer {
        @Throws(IOException::class)
        fun consume(context: Context, bridgeWebView: AbstractBridgeWebView)
    }

    /**
     * Makes the same checks as checkContextAndWebView. Off the main thread, the block runs only if
     * the context is an Activity; with a non-Activity context it is silently skipped.
     */
    fun checkContextAndWebViewRunMainThread(block: (context: Context, bridgeWebView: AbstractBridgeWebView) -> Unit) {
        val mContext = mContextRef.get() ?: return
        if (mContext is LifecycleOwner) {
            if (mContext.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
        }
        val mWebView = mWebViewRef.get() ?: return
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            block(mContext, mWebView)

        } else {
            if (mContext is Activity) {
                mContext.runOnUiThread { block(mContext, mWebView) }
            }
        }

    }

    /**
     * Acts only when the context is a FragmentActivity. A null context or any other context type
     * does nothing.
     */
    fun checkActivityAndWebViewRunMainThread(block: (activity: FragmentActivity, bridgeWebView: AbstractBridgeWebView) -> Unit) {
        val mContext = mContextRef.get()
        if (mContext is FragmentActivity) {
            if (mContext.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            val mWebView = mWebViewRef.get() ?: return
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                block(mContext, mWebView)
            } else {
                mContext.runOnUiThread { block(mContext, mWebView) }
            }
        }
    }


    /**
     * Unlike the other helpers, this one reads the context from the web view instead of
     * mContextRef and makes no lifecycle check. Off the main thread with a non-Activity context,
     * the runnable is dropped.
     */
    fun checkThreadRun(runnable: Runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            runnable.run()
        } else {
            val mWebView = mWebViewRef.get()
            if (mWebView != null) {
                val context = mWebView.context
                if (context is Activity) {
                    context.runOnUiThread(runnable)
                }
            }
        }
    }

    fun getString(@StringRes strRes: Int): String {
        val mContext = mContextRef.get()
        // Returns an empty string once the context has been collected.
        return if (mContext != null) mContext.getString(strRes) ?: "" else ""
    }

    open fun showCommonDialog(
        fragmentTag: String,
        activity: FragmentActivity,
        build: YoDialogFragmentBuildInfo
    ) {
        // Unlike showPermissionSettingDialog, this makes no check for an existing dialog with the
        // same tag.
        val dialogFragment = YoConfirmDialogFragment.newInstance(build)
        dialogFragment.showByTag(activity.supportFragmentManager, fragmentTag)
    }


    open fun showPermissionSettingDialog(
        activity: FragmentActivity,
        permissions: List<String>,
        requestCode: Int,
        otherInfo: Bundle?
    ) {
        // Does nothing while LocationPermissionManager holds its lock.
        if (!LocationPermissionManager.hasLock()) {
            // If a fragment tagged need_some_permission is already valid, the method returns so
            // that a second copy is not shown.
            if (DialogManager.checkFragmentIsValid(
                    activity.supportFragmentManager,
                    "need_some_permission"
                )
            ) {
                return
            }
            val permissionText = PermissionUtils.transformText(activity, permissions)
            // The message is built as prefix text, then the permission names from PermissionUtils,
            // then suffix text.
            val message = activity.getString(R.string.core_show_setting_dialog_message_prefix) +
                    permissionText +
                    activity.getString(R.string.core_show_setting_dialog_message_suffix)
            val build = YoDialogFragmentBuildInfo().apply {
                title = activity.getString(R.string.core_hint)
                this.message = message
                leftActionName = activity.getString(R.string.core_cancel)
                rightActionName = activity.getString(R.string.core_show_setting_dialog_goto_set)
                this.otherInfo = otherInfo
                // The dialog cannot be dismissed by cancelling, so it closes through one of its
                // two actions.
                isCancelable = false
            }
            val dialogFragment = YoConfirmDialogFragment.newInstance(build)
            dialogFragment.showByTag(activity.supportFragmentManager, "need_some_permission")

        }
    }

    open fun jumpSettingAuthLocationPermission(activity: FragmentActivity, requestCode: Int) {
        val packageName = activity.packageName
        // Opens this app's details page in system settings; the outcome comes back to the
        // activity's onActivityResult under requestCode.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        activity.startActivityForResult(intent, requestCode)
    }
}
