/*
 * Host contract that receives the photo dialog's take, pick or cancel choice.
 */
package com.selbedex.android.core.common.dialog

interface ToPickOrTakePhotoAble {

    fun launchToTakePhoto()

    fun launchToPickPhoto()

    fun cancelPickOrTakePhoto()
}
