/*
 * A Parcelable carrier for the success page's title, description and business scene. The parcel
 * constructor reads the three strings in the order writeToParcel writes them, and CREATOR rebuilds
 * the object on the receiving side.
 */
package com.selbedex.wenzhou.publicmanager.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the success page shows, and the business scene (BizScene) that decides where it leads.
 */
class OperationSuccessBO() : Parcelable {
    var title: String? = null
    var desc: String? = null
    var bizScene: String? = null

    constructor(parcel: Parcel) : this() {
        // Reads mirror writes one for one, so a new field must be added at the same place in both
        // methods.
        title = parcel.readString()
        desc = parcel.readString()
        bizScene = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(bizScene)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * This is the static CREATOR field that Parcelable requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OperationSuccessBO> {
            override fun createFromParcel(parcel: Parcel): OperationSuccessBO = OperationSuccessBO(parcel)
            override fun newArray(size: Int): Array<OperationSuccessBO?> = arrayOfNulls(size)
        }
    }
}
