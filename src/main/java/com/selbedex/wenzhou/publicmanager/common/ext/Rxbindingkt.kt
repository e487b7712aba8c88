/*
 * Throttles clicks on a View: easyClicks lets through only the first click in each time window and
 * turns a stream error into completion, and the other two functions fix the window in seconds.
 */
package com.selbedex.wenzhou.publicmanager.common.ext

import android.view.View

import com.jakewharton.rxbinding4.view.clicks

import java.util.concurrent.TimeUnit

/**
 * RxBinding 简易操作
 */

fun View.easyClicks(
    time: Long,
    unit: TimeUnit,
    block: (View) -> Unit
) {
    clicks()
        .throttleFirst(time, unit)
        .onErrorComplete()
        .subscribe { block(this) }
}

fun View.easyClicksBySecondUnit(
    second: Long,
    block: (View) -> Unit
) {
    easyClicks(second, TimeUnit.SECONDS, block)
}

fun View.defaultPreventShakeClick(
    block: (View) -> Unit
) {
    easyClicks(2, TimeUnit.SECONDS, block)
}
