/*
 * Holds access, refresh and public tokens in memory. Each is filled lazily from KeyValueManager on
 * first read and written through to it on save. Each getter returns the field when it is non-empty
 * and otherwise reloads it with an empty default, so an empty stored value is read again on every
 * call. getRequestToken chooses the access or public authorization from AppUtils by whether
 * UserContext has a user.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import com.selbedex.android.core.common.util.StringUtils
import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.wenzhou.publicmanager.common.model.TokenInfo

/**
 * 系统全局的token
 */
object TokenService {

    private var accessToken = ""
    private var refreshToken = ""

    private var publicToken = ""

    fun getRequestToken(): String {
        return if (UserContext.userHasLogin()) {
            AppUtils.getAccessTokenAuthorization()
        } else {
            AppUtils.getPublicTokenAuthorization()
        }
    }

    fun getAccessToken(): String? {
        return if (StringUtils.isNotEmpty(accessToken)) {
            accessToken
        } else {
            accessToken = KeyValueManager.getInstance().getString("accessToken", "")
            accessToken
        }
    }

    fun getRefreshToken(): String? {
        return if (StringUtils.isNotEmpty(refreshToken)) {
            refreshToken
        } else {
            refreshToken = KeyValueManager.getInstance().getString("refreshToken", "")
            refreshToken
        }
    }

    fun getPublicToken(): String? {
        return if (StringUtils.isNotEmpty(publicToken)) {
            publicToken
        } else {
            publicToken = KeyValueManager.getInstance().getString("publicToken", "")
            publicToken
        }
    }

    fun savePublicToken(token: TokenInfo) {
        publicToken = token.accessToken
        // This writes the refresh token under the same "refreshToken" key that saveAccessToken
        // uses, but the in-memory refreshToken field keeps its value.
        KeyValueManager.getInstance()
            .putString("publicToken", token.accessToken)
            .putString("refreshToken", token.refreshToken)
    }

    fun saveAccessToken(token: TokenInfo) {
        accessToken = token.accessToken
        refreshToken = token.refreshToken
        KeyValueManager.getInstance()
            .putString("accessToken", token.accessToken)
            .putString("refreshToken", token.refreshToken)
    }

    fun clearAccessToken() {
        // Both keys are removed from storage and then the fields are cleared, so no later getter
        // reloads the old values; publicToken and its stored key stay as they are.
        KeyValueManager.getInstance().multiRemoveKey("accessToken", "refreshToken")
        accessToken = ""
        refreshToken = ""
    }

}
