/*
 * Wraps navigation with a fixed right-in, left-out slide animation, both for ARouter postcards and
 * for plain intents. The postcard versions attach the animation as options and then navigate. The
 * intent version builds the same kind of options and passes them to startActivity as a bundle.
 */
package com.selbedex.wenzhou.publicmanager.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.app.ActivityOptionsCompat

import com.alibaba.android.arouter.facade.Postcard
import com.selbedex.wenzhou.publicmanager.common.R

/**
 * 使用转场动画跳转
 */
fun Postcard.navigationWithTransition(context: Context) {
    // The options are attached with withOptionsCompat before navigation, so they apply only to
    // this one launch.
    ActivityOptionsCompat.makeCustomAnimation(
        context, R.anim.core_activity_right_in, R.anim.core_activity_left_out
    ).let { withOptionsCompat(it).navigation(context) }
}

/**
 * 使用转场动画跳转并等待结果
 *
 * @param requestCode 请求码
 */
fun Postcard.navigationWithTransitionForResult(activity: Activity, requestCode: Int) {
    // Passing the activity and requestCode lets the result come back to that activity's
    // onActivityResult.
    ActivityOptionsCompat.makeCustomAnimation(
        activity, R.anim.core_activity_right_in, R.anim.core_activity_left_out
    ).let { withOptionsCompat(it).navigation(activity, requestCode) }
}

/**
 * 使用转场动画启动Activity，未指定目标组件时不跳转
 */
fun Context.startActivityWithTransition(intent: Intent) {
    // An intent without an explicit component is dropped silently, with no error and no launch.
    if (intent.component == null) return
    // The animations come from the core library's R class by full name, not from this module's R
    // class used above.
    ActivityOptionsCompat.makeCustomAnimation(
        this,
        com.selbedex.android.core.R.anim.core_activity_right_in,
        com.selbedex.android.core.R.anim.core_activity_left_out
    ).let { startActivity(intent, it.toBundle()) }
}
