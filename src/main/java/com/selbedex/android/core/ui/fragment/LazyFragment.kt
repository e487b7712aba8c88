/*
 * Adds to HandleExceptionFragment only a protected hasLoad flag, which starts false.
 */
package com.selbedex.android.core.ui.fragment

open class LazyFragment :HandleExceptionFragment(){
    protected var hasLoad = false
}
