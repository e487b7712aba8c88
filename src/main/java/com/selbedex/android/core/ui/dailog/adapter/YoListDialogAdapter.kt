/*
 * Shows a fixed list of dialog items in a RecyclerView. It inflates one core_item_dialog_list row
 * per item and asks each item for its text with the row's context, so items can resolve their
 * strings at bind time.
 */
package com.selbedex.android.core.ui.dailog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selbedex.android.core.R

open class YoListDialogAdapter(private val list: List<YoListDialogItem>) : RecyclerView.Adapter<YoListDialogViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoListDialogViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return YoListDialogViewHolder(inflater.inflate(R.layout.core_item_dialog_list, parent, false))
    }

    override fun onBindViewHolder(holder: YoListDialogViewHolder, position: Int) {
        // The text is rebuilt from the item on every bind, so a recycled row never keeps an
        // earlier item's content.
        holder.onBindViewHolder(list[position].getContent(holder.itemView.context), position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
