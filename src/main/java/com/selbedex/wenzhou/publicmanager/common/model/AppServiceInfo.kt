/*
 * Holds an app entry's name, integer icon, URL and type as read-only values.
 */
package com.selbedex.wenzhou.publicmanager.common.model

class AppServiceInfo(val appName: String, val appIcon: Int, val appUrl: String, val appType: String)
