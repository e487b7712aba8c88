/*
 * Opens one web route, "/web/activity/CommonWebActivity", in modes that differ only in the extras
 * they set: a link with a title, a link alone, a debug flag alone, or inline rich text with a
 * title. Every call goes through navigationWithTransition, so all modes share the same slide
 * animation. The receiving page must read the keys link, title, isRichText, richText and debug
 * exactly as they are spelled here.
 */
package com.selbedex.wenzhou.publicmanager.common.router

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.selbedex.wenzhou.publicmanager.common.manager.UrlUtil

@Suppress("unused")
object WebRouter {

    /**
     * 跳转到通用网页
     * 用于协议时使用
     */
    @JvmStatic
    fun jump2WebProtocol(context: Context, title: String?, link: String) {
        // A null title is sent as "", so the title extra is always present.
        ARouter.getInstance().build("/web/activity/CommonWebActivity")
            .withString("link", link)
            .withString("title", title ?: "")
            .withBoolean("isRichText", false)
            .navigationWithTransition(context)
    }

    /**
     * 跳转到通用网页
     */
    @JvmStatic
    fun jump2CommonWebByRelativeUrl(context: Context, relativeUrl: String) {
        // UrlUtil.getRealUrl turns the relative path into the link, and then the plain link mode
        // is used.
        jump2CommonWeb(context, UrlUtil.getRealUrl(relativeUrl))
    }

    /**
     * 跳转到通用网页
     */
    @JvmStatic
    fun jump2CommonWeb(context: Context, link: String) {
        // Unlike jump2WebProtocol, this sets no title extra.
        ARouter.getInstance().build("/web/activity/CommonWebActivity")
            .withString("link", link)
            .withBoolean("isRichText", false)
            .navigationWithTransition(context)
    }

    /**
     * 以调试模式打开通用网页
     */
    @JvmStatic
    fun debugCommonWeb(context: Context) {
        // Only the debug flag is sent; there is no link, title or isRichText extra.
        ARouter.getInstance().build("/web/activity/CommonWebActivity")
            .withBoolean("debug", true)
            .navigationWithTransition(context)
    }

    /**
     * 跳转到通用网页,用于展示富文本详情
     */
    @JvmStatic
    fun jump2CommonWebForRichText(context: Context, richText: String, title: String = "") {
        // Setting isRichText to true tells the page to show richText instead of loading a link.
        ARouter.getInstance().build("/web/activity/CommonWebActivity")
            .withString("richText", richText)
            .withBoolean("isRichText", true)
            .withString("title", title)
            .navigationWithTransition(context)
    }

}
