/*
 * Gathers login-state and authorization helpers around TokenService and UserContext. A user counts
 * as logged in when an access token is present. Headers are built as basic or bearer strings.
 * Logout clears the token and the user info before routing to login.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import androidx.fragment.app.FragmentActivity

import com.selbedex.android.core.common.util.codec.Base64
import com.selbedex.wenzhou.publicmanager.common.router.CommonRouter

object AppUtils {

    const val appKey = "YOUR_APP_KEY"
    private const val appSecret = "YOUR_APP_SECRET"

    fun checkUserHasLogin(): Boolean {
        return !TokenService.getAccessToken().isNullOrBlank()
    }


    fun getAuthorization(): String {
        return try {
            val authKey = "$appKey:$appSecret"
            // Encodes "key:secret" in the HTTP Basic form; any exception makes the result an empty
            // string.
            val authResult = Base64.encodeBase64(authKey.toByteArray())
            "basic " + String(authResult)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getAccessTokenAuthorization(): String {
        return "bearer ${TokenService.getAccessToken()}"
    }

    fun getPublicTokenAuthorization(): String {
        return "bearer ${TokenService.getPublicToken()}"
    }

    private fun clearUserAuthInfo() {
        TokenService.clearAccessToken()
        UserContext.clearLocalUserInfo()
    }

    fun logout(context: FragmentActivity) {
        clearUserAuthInfo()
        CommonRouter.jump2LoginAndRemoveOtherActivity(context)
    }

    fun logout() {
        clearUserAuthInfo()
        CommonRouter.jump2LoginAndRemoveOtherActivity()
    }
}
