/*
 * Opens the system location source settings screen and ignores the input string.
 */
package com.selbedex.android.core.common.resultcontract

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

class OpenLocationServerLauncher : ActivityResultContract<String, String>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * Always yields null, so callers learn only that the user came back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return null
    }
}
