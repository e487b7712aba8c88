/*
 * Builds spannable copies of text carrying one foreground colour span, either over the first
 * occurrence of a tag string or over an explicit range. Both default to a span that takes in text
 * inserted at its start but not at its end.
 */
package com.selbedex.android.core.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

class SpannableStringUtils {
    companion object {

        @JvmStatic
        fun findTagSetSpannableColor(text: String, tag: String, @ColorInt color: Int, flag: Int = Spanned.SPAN_INCLUSIVE_EXCLUSIVE): Spannable {
            val spannableStringBuilder = SpannableStringBuilder(text)
            // Only the first match is coloured: for text "a-b-b" and tag "b", the range is 2 to 3.
            // A missing tag gives -1, and no span is set.
            val indexStart = text.indexOf(tag)
            val indexEnd = indexStart + tag.length
            if (indexStart >= 0 && indexStart < text.length && indexEnd <= text.length + 1) {
                spannableStringBuilder.setSpan(ForegroundColorSpan(color), indexStart, indexEnd, flag)
            }
            return SpannableString.valueOf(spannableStringBuilder)
        }

        @JvmStatic
        fun setSpannableColor(text: CharSequence, start: Int, end: Int, @ColorInt color: Int, flag: Int = Spanned.SPAN_INCLUSIVE_EXCLUSIVE): Spannable {
            val spannableStringBuilder = SpannableStringBuilder(text)
            spannableStringBuilder.setSpan(ForegroundColorSpan(color), start, end, flag)
            return SpannableString.valueOf(spannableStringBuilder)
        }

    }
}
