/*
 * Wraps the auth API calls for the view layer. The login, user-info and token methods post their
 * results into private UnPeekLiveData, which is exposed as read-only LiveData. The register and
 * token-refresh methods instead return raw Observables for the caller to subscribe to. Login
 * chains two requests: it gets a token, saves it, then fetches and saves the user info, and
 * reports true only if both steps succeed.
 */
package com.selbedex.wenzhou.publicmanager.common.viewmodel

import androidx.lifecycle.LiveData
import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.jetpack.vm.livedata.UnPeekLiveData
import com.selbedex.android.core.net.RetrofitManager
import com.selbedex.wenzhou.publicmanager.common.api.AuthApi
import com.selbedex.wenzhou.publicmanager.common.manager.AppUtils
import com.selbedex.wenzhou.publicmanager.common.manager.TokenService
import com.selbedex.wenzhou.publicmanager.common.manager.UserContext
import com.selbedex.wenzhou.publicmanager.common.model.RegisterPostBody
import com.selbedex.wenzhou.publicmanager.common.model.TokenInfo
import com.selbedex.wenzhou.publicmanager.common.model.UserInfo
import io.reactivex.rxjava3.core.Observable

open class AuthViewModel : VerifiedCodeViewModel() {

    /**
     * The API is created lazily, on first use, from the shared RetrofitManager.
     */
    private val mAuthApi by lazy { RetrofitManager.getInstance().createServerApi(AuthApi::class.java) }
    private val _tokenLD = UnPeekLiveData<TokenInfo>()
    val tokenLD: LiveData<TokenInfo> = _tokenLD
    private val _loginLD = UnPeekLiveData<Boolean>()
    val loginLD: LiveData<Boolean> = _loginLD
    private val _userInfoLD = UnPeekLiveData<UserInfo>()
    val userInfoLD: LiveData<UserInfo> = _userInfoLD

    fun register(postBody: RegisterPostBody): Observable<HttpResponse<String>> {
        return mAuthApi.register(postBody)
    }

    /**
     * The chain fails at the first unsuccessful response: a thrown RequestException inside flatMap
     * ends the stream as an error, so the user-info request is never made.
     */
    fun loginGetTokenAndUserInfo(map: HashMap<String, String>) {
        requestDataThrowNullDataError("获取token", _loginLD) {
            mAuthApi.authToken(map, "")
                    .flatMap { response ->
                        if (response.isSuccess) {
                            // The token is saved before getLoginUserInfo() builds its request
                            // inside this same lambda.
                            TokenService.saveAccessToken(response.data!!)
                            getLoginUserInfo()
                        } else {
                            throw RequestException(response.errorCode, response.errorMsg)
                        }

                    }
                    .flatMap { response ->
                        if (response.isSuccess) {
                            UserContext.saveUserInfoToLocal(response.data!!)
                            // The final result is wrapped as a successful HttpResponse<Boolean> to
                            // match _loginLD's type.
                            Observable.just(HttpResponse.success(true))
                        } else {
                            throw RequestException(response.errorCode, response.errorMsg)
                        }
                    }
        }
    }

    fun getUserInfo() {
        // The result goes to _userInfoLD, even though the label reads the same as the token calls.
        requestDataThrowNullDataError("获取token", _userInfoLD) {
            mAuthApi.getUserInfo(AppUtils.getAccessTokenAuthorization())
        }
    }


    fun getAuthToken(map: HashMap<String, String>) {
        requestDataThrowNullDataError("获取token", _tokenLD) {
            mAuthApi.authToken(map, "")
        }
    }


    fun getLoginUserInfo(): Observable<HttpResponse<UserInfo>> = mAuthApi.getUserInfo(AppUtils.getAccessTokenAuthorization())

    fun refreshPublicToken(): Observable<HttpResponse<TokenInfo>> {
        val map = HashMap<String, String>()
        // The client_credentials grant sends no user credentials. Only grantType is put in the
        // map.
        map["grantType"] = "client_credentials"
        return mAuthApi.authToken(map)

    }

    fun refreshAccessToken(refreshToken: String): Observable<HttpResponse<TokenInfo>> {
        val map = HashMap<String, String>()
        // The refresh_token grant sends the caller's refresh token alongside the grant type.
        map["grantType"] = "refresh_token"
        map["refreshToken"] = refreshToken
        return mAuthApi.authToken(map)

    }
}
