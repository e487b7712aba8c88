/*
 * Holds the single text view of a list dialog row and shows the text the adapter passes in.
 */
package com.selbedex.android.core.ui.dailog.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.selbedex.android.core.R

open class YoListDialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The row layout must contain an AppCompatTextView with id tv_content; otherwise building the
     * holder fails.
     */
    private val tvContent: AppCompatTextView = itemView.findViewById(R.id.tv_content)

    fun onBindViewHolder(content: String, position: Int) {
        tvContent.text = content
    }
}
