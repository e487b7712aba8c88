/*
 * Opens this app's details page in system settings and hands back the launch string afterwards,
 * whatever the result code.
 */
package com.selbedex.android.core.common.resultcontract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

import com.selbedex.android.core.common.utils.AppGlobalUtils

class ApplicationDetailsSettingLauncher : ActivityResultContract<String, String>() {

    /**
     * Set by createIntent and returned by parseResult; it is still null if parseResult runs on an
     * instance whose createIntent never ran.
     */
    private var author: String? = null

    override fun createIntent(context: Context, input: String): Intent {
        author = input
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI picks this app's own details page.
        intent.data = Uri.fromParts("package", AppGlobalUtils.getApplication().getPackageName(), null)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return author
    }
}
