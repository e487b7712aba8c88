package com.selbedex.android.core.jetpack.vm

/**
 * A view model when support paging loading [loadMore].
 * It's usually used in refreshing list view.
 */
abstract class PagingViewModel : BaseViewModel() {

    /**
     * Pages are 1-based. resetCurrentPage restores page 1.
     */
    protected var currentPage = 1

    /**
     * Evaluated during base-class construction, so an overriding defaultPageSize must not depend
     * on subclass state.
     */
    protected val defaultPageSize: Int = defaultPageSize()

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
