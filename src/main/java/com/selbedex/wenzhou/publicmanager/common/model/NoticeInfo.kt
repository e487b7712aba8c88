/*
 * A Parcelable holder for a notice's title and content, written and read back as two nullable
 * strings in the same order.
 */
package com.selbedex.wenzhou.publicmanager.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One notice: its title and HTML content.
 */
class NoticeInfo() : Parcelable {
    var title: String? = null
    var content: String? = null

    constructor(parcel: Parcel) : this() {
        // The order must match writeToParcel: title first, then content.
        title = parcel.readString()
        content = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoticeInfo> {
            override fun createFromParcel(parcel: Parcel): NoticeInfo = NoticeInfo(parcel)
            override fun newArray(size: Int): Array<NoticeInfo?> = arrayOfNulls(size)
        }
    }
}
