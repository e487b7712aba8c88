/*
 * Describes optional styling for a TextView and applies it in initTextView. It is also written
 * into YoDialogFragmentBuildInfo's parcel. Size, typeface and color use -1 to mean not set, so the
 * view keeps its own values for those, while visibility is always applied.
 */
package com.selbedex.android.core.data

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * 文字控件的样式
 */
class YoTextViewStyle():Parcelable {
    /**
     * -1 means unset. As an ARGB int it equals 0xFFFFFFFF, opaque white, so that color is treated
     * as unset too.
     */
    var color:Int=-1
    // Typeface 的 style 属性  `Typeface.NORMAL` `Typeface.BOLD` `Typeface.ITALIC` `Typeface.BOLD_ITALIC`
    var typeface:Int=-1
    var textSize:Float=-1f

    /**
     * Unit for textSize. With the sp default, a textSize of 16f means 16sp.
     */
    var textSizeUnit:Int= TypedValue.COMPLEX_UNIT_SP
    var visibility:Int=View.VISIBLE

    /**
     * Reads color, typeface, size, visibility and then unit, mirroring writeToParcel, so the two
     * lists must change together.
     */
    constructor(parcel: Parcel) : this() {
        color = parcel.readInt()
        typeface = parcel.readInt()
        textSize = parcel.readFloat()
        visibility = parcel.readInt()
        textSizeUnit = parcel.readInt()
    }


    fun initTextView(textView:TextView){
        if (textSize!=-1f) {
            textView.setTextSize(textSizeUnit, textSize)
        }
        if(typeface!=-1) {
            textView.typeface = Typeface.defaultFromStyle(typeface)
        }
        if(color!=-1) {
            textView.setTextColor(color)
        }
        // Applied even when nothing else was set, so a default style still forces the view to
        // VISIBLE.
        textView.visibility=visibility
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(color)
        parcel.writeInt(typeface)
        parcel.writeFloat(textSize)
        parcel.writeInt(visibility)
        parcel.writeInt(textSizeUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YoTextViewStyle> {
        override fun createFromParcel(parcel: Parcel): YoTextViewStyle {
            return YoTextViewStyle(parcel)
        }

        override fun newArray(size: Int): Array<YoTextViewStyle?> {
            return arrayOfNulls(size)
        }
    }


}
