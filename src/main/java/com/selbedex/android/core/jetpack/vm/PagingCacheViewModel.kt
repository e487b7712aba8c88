package com.selbedex.android.core.jetpack.vm

/**
 * A view model when support paging loading [loadMore].
 * It's usually used in refreshing list view.
 */
abstract class PagingCacheViewModel : BaseCacheViewModel() {

    /**
     * Pages are 1-based. resetCurrentPage returns to 1, which refresh typically relies on.
     */
    protected var currentPage = 1

    /**
     * Initialised during construction by calling an open method, so an override runs before the
     * subclass's own fields are set. It must not read them.
     */
    val defaultPageSize: Int = defaultPageSize()

    fun addCurrentPage() {
        currentPage++
    }

    fun resetCurrentPage() {
        currentPage = 1
    }

    open fun defaultPageSize(): Int {
        return 10
    }

    abstract fun refresh()

    open fun updateNowData() {

    }

    open fun loadMore() {

    }

}
