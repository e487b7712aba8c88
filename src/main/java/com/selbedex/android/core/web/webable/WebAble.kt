/*
 * Web host contract adding scan, image-upload and location actions.
 */
package com.selbedex.android.core.web.webable

interface WebAble : WebViewAble {

    fun startScan()

    fun uploadImage()

    fun startLocation()

}
