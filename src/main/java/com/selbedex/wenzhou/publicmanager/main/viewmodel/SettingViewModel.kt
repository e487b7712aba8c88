/*
 * Exposes account deregistration to the UI. unregister() passes _unregisterLD and a SettingApi
 * call to the inherited requestDataIsSuccess helper, and observers read the outcome through the
 * read-only unregisterLD view.
 */
package com.selbedex.wenzhou.publicmanager.main.viewmodel

import androidx.lifecycle.LiveData
import com.selbedex.android.core.jetpack.vm.livedata.UnPeekLiveData
import com.selbedex.android.core.net.RetrofitManager
import com.selbedex.wenzhou.publicmanager.common.api.SettingApi
import com.selbedex.wenzhou.publicmanager.common.viewmodel.CommViewModel

class SettingViewModel : CommViewModel() {

    //apis
    private val settingApi: SettingApi by lazy {
        // Built on first access, so the Retrofit service is created only when unregister() first
        // runs.
        RetrofitManager.getInstance().createServerApi(SettingApi::class.java)
    }

    //livedatas
    private val _unregisterLD: UnPeekLiveData<Boolean> = UnPeekLiveData<Boolean>()

    val unregisterLD: LiveData<Boolean> = _unregisterLD


    /**
     * 注销用户
     */
    fun unregister() = requestDataIsSuccess("/gateway/application/appHomeList", _unregisterLD) {
        settingApi.unregister()
    }


}
