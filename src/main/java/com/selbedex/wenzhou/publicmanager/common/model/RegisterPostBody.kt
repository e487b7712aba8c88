/*
 * The registration request body, which can also pass between screens as a Parcelable. Its six
 * nullable strings are written and read in one fixed order: the terminal fields first, then the
 * code ticket, the phone and the password.
 */
package com.selbedex.wenzhou.publicmanager.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The register call's body: the phone, the checkCode ticket that the code check handed back, the
 * password, and the terminal it comes from.
 */
class RegisterPostBody() : Parcelable {
    var terminalType: String? = null
    var terminalId: String? = null
    var terminalVersion: String? = null
    var checkCode: String? = null
    var phoneNum: String? = null
    var password: String? = null

    constructor(parcel: Parcel) : this() {
        // The read order must equal the write order below; a mismatch shifts values, so the phone
        // could end up in checkCode.
        terminalType = parcel.readString()
        terminalId = parcel.readString()
        terminalVersion = parcel.readString()
        checkCode = parcel.readString()
        phoneNum = parcel.readString()
        password = parcel.readString()
    }

    /**
     * A null is written as a null string and read back as null, so unset fields stay null rather
     * than becoming empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(terminalType)
        parcel.writeString(terminalId)
        parcel.writeString(terminalVersion)
        parcel.writeString(checkCode)
        parcel.writeString(phoneNum)
        parcel.writeString(password)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterPostBody> {
            override fun createFromParcel(parcel: Parcel): RegisterPostBody = RegisterPostBody(parcel)
            override fun newArray(size: Int): Array<RegisterPostBody?> = arrayOfNulls(size)
        }
    }
}
