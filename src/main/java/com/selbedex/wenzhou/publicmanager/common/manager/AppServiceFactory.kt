/*
 * Keeps a fixed catalogue of five app service entries. Each entry has a display name, an icon
 * drawable, a web address and the flag "1". The list is filled once when the object is first used,
 * in the order shown. getAllAppService hands out that same list on every call rather than a copy.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import com.selbedex.wenzhou.publicmanager.common.R
import com.selbedex.wenzhou.publicmanager.common.model.AppServiceInfo

object AppServiceFactory {

    private val testUrl = "https://wzgaswt.wzgytz.com/?state=49#/home"
    private val taiFengUrl = "https://m.wztf121.com/"

    private val noneUrl = ""

    private val appStore: ArrayList<AppServiceInfo> = arrayListOf()

    /**
     * Runs once on first access of the object, so the five entries are added exactly once.
     */
    init {
        appStore.add(
            AppServiceInfo(
                "温州台风",
                R.drawable.res_app_service_icon_around_activity,
                taiFengUrl, "1"
            )
        )
        appStore.add(
            AppServiceInfo(
                "温州燃气",
                R.drawable.res_app_service_icon_water,
                testUrl, "1"
            )
        )
        appStore.add(
            AppServiceInfo(
                "燃气业务",
                R.drawable.res_app_service_icon_fire,
                "https://wzgaswt.wzgytz.com/?state=49#/business-introduction", "1"
            )
        )
        appStore.add(
            AppServiceInfo(
                "燃气知识",
                R.drawable.res_app_service_icon_borrow_house,
                "https://wzgaswt.wzgytz.com/?state=49#/business-introduction/gas-knowledge", "1"
            )
        )
        appStore.add(AppServiceInfo("燃气服务", R.drawable.res_app_service_icon_parking,
                "https://wzgaswt.wzgytz.com/?state=49#/company/service-branch", "1")
        )
    }

    /**
     * Returns the backing list typed as a read-only List, not a copy.
     */
    fun getAllAppService(): List<AppServiceInfo> {
        return appStore
    }
}
