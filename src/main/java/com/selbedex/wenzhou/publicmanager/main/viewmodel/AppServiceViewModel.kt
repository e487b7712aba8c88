/*
 * Holds the home screen's app-service list as read-only LiveData, filled by requestHomeData
 * through the request helper inherited from CommViewModel.
 */
package com.selbedex.wenzhou.publicmanager.main.viewmodel

import androidx.lifecycle.LiveData
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.jetpack.vm.livedata.UnPeekLiveData
import com.selbedex.wenzhou.publicmanager.common.manager.AppServiceFactory
import com.selbedex.wenzhou.publicmanager.common.model.AppServiceInfo
import com.selbedex.wenzhou.publicmanager.common.viewmodel.CommViewModel
import io.reactivex.rxjava3.core.Observable

class AppServiceViewModel : CommViewModel(){

    /**
     * Mutable backing holder that the request helper fills.
     */
    private val _appServiceListLD = UnPeekLiveData<List<AppServiceInfo>>()
    val appServiceListLD: LiveData<List<AppServiceInfo>> = _appServiceListLD

    /**
     * 获取数据
     */
    fun requestHomeData() {
        val url = "/gateway/application/appHomeList"
        requestDataThrowNullDataError(url,_appServiceListLD){
            // The list comes from AppServiceFactory, wrapped as a successful HttpResponse, not
            // fetched from url.
            Observable.just(HttpResponse.success( AppServiceFactory.getAllAppService()))
        }
    }

}
