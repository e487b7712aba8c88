/*
 * Builds a full-screen slide-to-unlock dialog from comm_dialog_slide_lock. Its view binder
 * attaches a listener to the SlideLockView, so that once the lock is slid open the caller's
 * runnable runs and the dialog is dismissed 800 ms later.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import androidx.appcompat.app.AppCompatActivity
import com.selbedex.android.core.common.util.ThreadTransformHelper
import com.selbedex.wenzhou.publicmanager.common.R
import com.selbedex.wenzhou.publicmanager.common.ui.customview.SlideLockOpenListener
import com.selbedex.wenzhou.publicmanager.common.ui.customview.SlideLockView
import com.kongzue.dialog.v3.CustomDialog

/**
 * 登录弹出管理
 */
object LoginDialogManager {

    /**
     * 具体的滑动解锁弹出框
     */
    @JvmStatic
    fun showSlideLockDialog(
        appCompatActivity: AppCompatActivity,
        runnable: Runnable?
    ): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity, R.layout.comm_dialog_slide_lock
        ) { dialog, v ->

            val lockView = v.findViewById<SlideLockView>(R.id.slide_lock_ope)
            lockView.slideLockOpenListener = (object : SlideLockOpenListener{
                override fun onLockOpen() {
                    // runnable may be null, and then sliding only dismisses the dialog.
                    runnable?.run()
                    // The dismissal is posted after the runnable has run, so the runnable's work
                    // starts before the dialog closes.
                    ThreadTransformHelper.postDelayed(800){
                        dialog.doDismiss()
                    }
                }
            })
        }

        customDialog.setFullScreen(true)
        return customDialog
    }


}
