/*
 * A Parcelable holder for one news item, so it can travel in an Intent extra. The Parcel
 * constructor and writeToParcel handle the five nullable strings in one fixed order, and CREATOR
 * rebuilds the item from a parcel.
 */
package com.selbedex.wenzhou.publicmanager.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One news item: title, HTML body (details), a single cover image address, when and by whom it
 * was published.
 */
class NewsInfo() : Parcelable {
    var title: String? = null
    var details: String? = null
    var coverUrls: String? = null
    var createTime: String? = null
    var createUser: String? = null

    constructor(parcel: Parcel) : this() {
        // The reads must follow the exact order of writeToParcel; swapping two lines would put the
        // body into the cover field.
        title = parcel.readString()
        details = parcel.readString()
        coverUrls = parcel.readString()
        createTime = parcel.readString()
        createUser = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(coverUrls)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsInfo> {
            override fun createFromParcel(parcel: Parcel): NewsInfo = NewsInfo(parcel)
            override fun newArray(size: Int): Array<NewsInfo?> = arrayOfNulls(size)
        }
    }
}
