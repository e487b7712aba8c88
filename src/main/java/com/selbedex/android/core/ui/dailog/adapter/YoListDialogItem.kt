/*
 * An entry of a list dialog that can be stored in a Bundle and gives its display text from a
 * Context.
 */
package com.selbedex.android.core.ui.dailog.adapter

import android.content.Context
import android.os.Parcelable

interface YoListDialogItem : Parcelable {
    fun getContent(context: Context): String
}
