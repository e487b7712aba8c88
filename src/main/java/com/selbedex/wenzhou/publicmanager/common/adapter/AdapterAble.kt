/*
 * Contract for a list adapter that owns a mutable backing list, with position-based edits,
 * whole-list replacement, appends and a lookup that may return null.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter

interface AdapterAble<T> {
    fun getListSource(): MutableList<T>
    fun refreshItem(position: Int, newEntity: T)
    fun addItem(newEntity: T)
    fun removeItem(position: Int)
    fun emptyList()
    fun refresh(refreshList: List<T>)
    fun loadMore(moreList: List<T>)
    fun getItemEntityInfo(position: Int): T?
}
