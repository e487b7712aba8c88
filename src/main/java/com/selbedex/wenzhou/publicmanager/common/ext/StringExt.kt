package com.selbedex.wenzhou.publicmanager.common.ext

import com.selbedex.wenzhou.publicmanager.common.manager.UrlUtil

/**
 * 判断 http:// 或 https:// 开头
 * 为 true 方可 设置为 WebView 的 Url
 */
inline fun String?.validHttpUrl(): Boolean {
    return UrlUtil.isHttpUrl(this)
}

inline fun String?.toRequestUrl(): String {
    // A null receiver gives an empty string, not a URL.
    val oldUrl = this ?: return ""

    return UrlUtil.showRequestUrl(oldUrl)
}

inline fun String?.decode(): String? {
    // Returns the receiver as it is, with no decoding.
    return this
}
