/*
 * Maps a raw network or request failure onto an app-level exception, logs it with the caller's
 * tag, then passes it to the supplied IExceptionHandler. The handler sees only the mapped
 * exception, and handleException is called before finallyAction for the same tag.
 */
package com.selbedex.android.core.net

import com.selbedex.android.core.common.exception.BaseRuntimeException
import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.common.exception.RefreshTokenInvalidNeedLogin
import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.common.exception.ServerException
import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.net.framework.IExceptionHandler

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.security.cert.CertPathValidatorException

import javax.net.ssl.SSLHandshakeException

import retrofit2.adapter.rxjava3.HttpException

/**
 * 异常错误处理
 */
class NetworkExceptionHandler {

    fun handleException(exceptionHandler: IExceptionHandler, throwable: Throwable, tag: String) {
        // TLS handshake and certificate path failures become a plain SecurityException;
        // HttpException and NullPointerException become a ServerException carrying the original
        // message.
        val exception = when (throwable) {
            is SSLHandshakeException, is CertPathValidatorException -> {
                SecurityException() // 安全证书异常
            }
            is HttpException, is NullPointerException -> {
                ServerException(throwable.message)  // 服务器错误
            }
            is SocketTimeoutException -> {
                // A timeout keeps its own message when it has one and uses the fixed text
                // otherwise.
                ServerException(throwable.message ?: "无法连接服务器")  // 服务器未连接
            }
            is ConnectException -> {
                ServerException("无法连接服务器")
            }
            is NotConnectNetException -> {
                throwable
            }
            is RequestException -> {
                when(throwable.errorCode) {
                    "10008" -> {
                        // Only error code "10008" is replaced, becoming
                        // RefreshTokenInvalidNeedLogin; every other code, including -1, 15, 1001
                        // and 1002, passes through unchanged.
                        RefreshTokenInvalidNeedLogin()
                    }
                    "-1" -> {
                        throwable
                    }
                    "15", "1001", "1002" -> {
                        throwable
                    }
                    else -> throwable
                }
            }
            else -> throwable
        }
        LoggerUtils.e("$tag==========>${exception::class.java.name} ${exception.message}",
                "exception")
        exceptionHandler.handleException(exception, tag)
        exceptionHandler.finallyAction(tag)
    }

}
