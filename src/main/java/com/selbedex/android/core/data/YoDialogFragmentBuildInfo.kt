/*
 * Bundles a dialog's settings into one Parcelable object: whether it can be cancelled, its margin,
 * title, message, three action labels, an optional text style for each of those five texts, and an
 * extra Bundle. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds the
 * object through the Parcel constructor, which must read them back in that same order.
 */
package com.selbedex.android.core.data

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.selbedex.android.core.common.config.DialogConfig

/**
 * 对话框各种配置信息
 */
class YoDialogFragmentBuildInfo() : Parcelable {

    var isCancelable:Boolean = true
    var marginValue:Float=DialogConfig.default_margin
    var title:String=""
    var message:String=""
    var actionName:String=""
    var leftActionName:String=""
    var rightActionName:String=""

    /**
     * Null means no style for that text. writeParcelable records a null marker for it, and
     * readParcelable returns null, so the null survives a round trip.
     */
    var titleViewInfo: YoTextViewStyle? = null
    var messageViewInfo: YoTextViewStyle? = null
    var actionViewInfo: YoTextViewStyle? = null
    var leftActionViewInfo: YoTextViewStyle? = null
    var rightActionViewInfo: YoTextViewStyle? = null

    /**
     * Free-form extras, possibly null. writeBundle and readBundle carry a null Bundle through as
     * null.
     */
    var otherInfo:Bundle?=null

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel has no field names, so moving one
     * read or write shifts every later field. Null strings come back as empty text to fit the
     * non-null properties.
     */
    constructor(parcel: Parcel) : this() {
        // The flag travels as one byte. Any nonzero byte reads as true, matching the 1 or 0
        // written below.
        isCancelable = parcel.readByte() != 0.toByte()
        marginValue = parcel.readFloat()
        title = parcel.readString()?:""
        message = parcel.readString()?:""
        actionName = parcel.readString()?:""
        leftActionName = parcel.readString()?:""
        rightActionName = parcel.readString()?:""
        // From API 33 the typed readParcelable overload is used; earlier versions use the
        // class-loader-only form. Both branches read the same fields in the same order, and
        // otherInfo is read identically in each.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            titleViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader, YoTextViewStyle::class.java)
            messageViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader, YoTextViewStyle::class.java)
            actionViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader, YoTextViewStyle::class.java)
            leftActionViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader, YoTextViewStyle::class.java)
            rightActionViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader, YoTextViewStyle::class.java)
            otherInfo = parcel.readBundle(Bundle::class.java.classLoader)
        } else {
            titleViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader)
            messageViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader)
            actionViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader)
            leftActionViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader)
            rightActionViewInfo = parcel.readParcelable(YoTextViewStyle::class.java.classLoader)
            otherInfo = parcel.readBundle(Bundle::class.java.classLoader)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isCancelable) 1 else 0)
        parcel.writeFloat(marginValue)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(actionName)
        parcel.writeString(leftActionName)
        parcel.writeString(rightActionName)
        // flags are passed unchanged to each nested style's own writeToParcel.
        parcel.writeParcelable(titleViewInfo, flags)
        parcel.writeParcelable(messageViewInfo, flags)
        parcel.writeParcelable(actionViewInfo, flags)
        parcel.writeParcelable(leftActionViewInfo, flags)
        parcel.writeParcelable(rightActionViewInfo, flags)
        parcel.writeBundle(otherInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android looks up to rebuild
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<YoDialogFragmentBuildInfo> {
        override fun createFromParcel(parcel: Parcel): YoDialogFragmentBuildInfo {
            return YoDialogFragmentBuildInfo(parcel)
        }

        override fun newArray(size: Int): Array<YoDialogFragmentBuildInfo?> {
            return arrayOfNulls(size)
        }
    }
}
