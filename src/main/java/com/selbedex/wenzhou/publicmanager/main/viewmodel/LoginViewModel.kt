/*
 * Builds the phone-plus-SMS-code login request and passes it to the token-and-user-info flow
 * inherited from AuthViewModel.
 */
package com.selbedex.wenzhou.publicmanager.main.viewmodel

import com.selbedex.android.core.common.util.VersionUtils
import com.selbedex.wenzhou.publicmanager.common.CommonApplication
import com.selbedex.wenzhou.publicmanager.common.viewmodel.AuthViewModel

/**
 * @description 登录 ViewModel
 */
class LoginViewModel : AuthViewModel() {

    /**
     * Both arguments go into the map unchecked, so empty values are sent as they are.
     */
    fun loginByPhoneCode(phone: String, confirmationCode: String) {
        val map: HashMap<String, String> = HashMap()
        map["appKey"] = "YOUR_APP_KEY"
        map["appSecret"] = "YOUR_APP_SECRET"
        map["grantType"] = "mobile"
        map["phoneNum"] = phone
        map["confirmationCode"] = confirmationCode
        map["loginType"] = "0"
        map["terminalType"] = "1"
        map["terminalId"] = "terminalId" // 固定值
        // Version name of the running app, read through the application context.
        map["terminalVersion"] = VersionUtils.getCurrentAppVersionName(CommonApplication.getApplication())
        loginGetTokenAndUserInfo(map)
    }


}
