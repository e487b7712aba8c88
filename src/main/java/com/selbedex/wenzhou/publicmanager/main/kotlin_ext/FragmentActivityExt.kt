/*
 * Navigation helpers on FragmentActivity for the main module's screens. MainActivity opens with a
 * plain startActivity, while the register and set-password screens open through
 * startActivityWithTransition.
 */
package com.selbedex.wenzhou.publicmanager.main.kotlin_ext

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.selbedex.wenzhou.publicmanager.common.model.RegisterPostBody
import com.selbedex.wenzhou.publicmanager.common.router.startActivityWithTransition
import com.selbedex.wenzhou.publicmanager.main.ui.activity.MainActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.RegisterActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.SetPwdActivity

fun FragmentActivity.jump2MainActivity() {
    startActivity(Intent(this, MainActivity::class.java))
}

fun FragmentActivity.jump2RegisterActivity() {
    startActivityWithTransition(Intent(this, RegisterActivity::class.java))
}

fun FragmentActivity.jump2SetPwdActivity(registerPostBody: RegisterPostBody) {
    startActivityWithTransition(Intent(this, SetPwdActivity::class.java).apply {
        // SetPwdActivity must read the RegisterPostBody back under this same "data" key.
        putExtra("data", registerPostBody)
    })
}
