/*
 * Marker annotation with runtime retention whose companion holds the four Int codes 0 to 3 that
 * ErrorCollectionView switches on. Annotated parameters are not range-checked in this code.
 */
package com.selbedex.android.core.ui.view.error

/**
 * 用于错误视图显示库
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewErrorType {
    companion object {
        /**
         * 网络出错了
         */
        const val NET_ERROR = 0

        /**
         * 服务器出错了
         */
        const val SERVER_ERROR = 1

        /**
         * 内容被删除
         */
        const val BE_DELETED_ERROR = 2

        /**
         * 内容为空
         */
        const val EMPTY = 3
    }
}
