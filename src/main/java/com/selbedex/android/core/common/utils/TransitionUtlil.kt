/*
 * Starts activities with a right-in, left-out slide, either plainly or for a result from an
 * activity or a fragment, and finishes them with the reverse slide. Each start function returns
 * silently when the intent has no explicit component, so implicit intents never launch here.
 */
package com.selbedex.android.core.common.utils

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.selbedex.android.core.R

fun activityRightIn(context: Context, intent: Intent) {
    if (intent.component == null) {
        return
    }
    context.startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.core_activity_right_in, R.anim.core_activity_left_out).toBundle())
}

fun activityRightInForResult(activity: Activity, intent: Intent, requestCode: Int) {
    if (intent.component == null) {
        return
    }
    activity.startActivityForResult(intent, requestCode, ActivityOptions.makeCustomAnimation(activity, R.anim.core_activity_right_in, R.anim.core_activity_left_out).toBundle())
}

fun activityRightInForResult(fragment: Fragment, intent: Intent, requestCode: Int) {
    if (intent.component == null) {
        return
    }
    fragment.startActivityForResult(intent, requestCode, ActivityOptions.makeCustomAnimation(fragment.context, R.anim.core_activity_right_in, R.anim.core_activity_left_out).toBundle())
}

/**
 * Works like the fragment overload, but builds the animation options from the passed activity
 * instead of fragment.context, which is null when the fragment is detached.
 */
fun activityRightInForResultByFragment(fragment: Fragment, activity: Activity, intent: Intent, requestCode: Int) {
    if (intent.component == null) {
        return
    }
    fragment.startActivityForResult(intent, requestCode, ActivityOptions.makeCustomAnimation(activity, R.anim.core_activity_right_in, R.anim.core_activity_left_out).toBundle())
}


fun activityRightOut(activity: Activity) {
    // Call this right after finish() so the closing activity slides out to the right while the
    // previous one slides in from the left.
    activity.overridePendingTransition(R.anim.core_activity_left_in, R.anim.core_activity_right_out)
}
