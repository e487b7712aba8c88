package com.selbedex.android.core.ui.fragment

import com.selbedex.android.core.R
import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.common.exception.RefreshTokenInvalidNeedLogin
import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.net.framework.IExceptionHandler

/**
 * Request errors flow through handleException and then finallyAction; both are final so subclasses
 * customize only through the open hooks below.
 */
open class HandleExceptionFragment : DialogFragmentFragment(), IExceptionHandler {

    /**
     * here handle request exceptions:
     * RefreshTokenInvalidNeedLogin is dropped first, then interceptHandleException is asked,
     * and at last onHandleException shows a simple error message or the connect network error
     */
    final override fun handleException(e: Throwable, tag: String) {
        // The login check runs first, so a RefreshTokenInvalidNeedLogin never reaches
        // interceptHandleException or onHandleException.
        if (!tokenInvalidNeedLogin(e)) {
            if (!interceptHandleException(e, tag)) {
                onHandleException(e, tag)
            }
        }
    }

    /**
     *
     * 自定义处理网络请求异常
     */
    open fun onHandleException(e: Throwable, tag: String) {
        if (e is NotConnectNetException) {
            showConnectNetErrorDialogFragment()
        } else if (e is RequestException) {
            // A blank errorMsg falls back to the generic busy message, so the toast is never
            // empty.
            showToastMessage(e.errorMsg.ifBlank {
                getString(R.string.core_system_busy_please_try_again_later)
            })
        } else {
            showToastMessage(getString(R.string.core_system_busy_please_try_again_later))
        }
    }

    /**
     * should this method retrun true,then the method onHandleException(e: Throwable, tag: String) will never execute!
     */
    open fun interceptHandleException(e: Throwable, tag: String): Boolean {
        return false
    }

    /**
     * RefreshTokenInvalidNeedLogin is swallowed here
     * return true to intercept
     */
    open fun tokenInvalidNeedLogin(e: Throwable?): Boolean {
        // Any other throwable, including null, returns false and continues to the next handler.
        if (e is RefreshTokenInvalidNeedLogin) {

            return true
        }
        return false
    }

    /**
     * Runs after success or failure; interceptFinallyAction returning true skips onFinallyAction
     * for this tag.
     */
    final override fun finallyAction(tag: String) {
        if (!interceptFinallyAction(tag)) {
            onFinallyAction(tag)
        }
    }

    /**
     * something you want to do after I got the result from server or happened error when request server ,and then call onFinallyAction.
     * such as close loading view
     */
    open fun onFinallyAction(tag: String) {
    }

    /**
     * should this method retrun true,then the method onFinallyAction(tag: String) will never execute!
     */
    open fun interceptFinallyAction(tag: String): Boolean {
        return false
    }
}
