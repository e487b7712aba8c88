/*
 * Extension functions that install the debounce wrappers on a View with their default one-second
 * interval, one taking an OnClickListener and one taking a Runnable.
 */
@file:JvmName("PreventShakeClickListenerKt")

package com.selbedex.android.core.common.ext

/**
 * 默认点击事件防抖
 */
fun android.view.View.setDefaultPreventShakeClickListener(listener: android.view.View.OnClickListener?) =
    this.setOnClickListener(PreventShakeClickListener(clickListener = listener))

fun android.view.View.setDefaultPreventShakeClickRunnable(runnable: Runnable?) =
    this.setOnClickListener(PreventShakeClickRunnable(runnable = runnable))
