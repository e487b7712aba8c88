/*
 * Lets the user pick one image from external media and turns the chosen content URI into a path by
 * reading its DATA column, falling back to the URI string when the query gives no cursor.
 */
package com.selbedex.android.core.common.resultcontract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract

import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.common.utils.AppGlobalUtils

class PickSinglePhotoForFileAbsolutePathLauncher : ActivityResultContract<String, String>() {

    override fun createIntent(context: Context, input: String): Intent {
        val photoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        return photoIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A cancelled pick, a missing intent or, below, a missing data URI all yield null.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return null
        }
        val fileUri = intent.data ?: return null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = AppGlobalUtils.getApplication().contentResolver.query(fileUri, projection, null, null, null)
        try {
            var imagePath: String? = null
            if (cursor != null) {
                // getColumnIndexOrThrow throws when the column is absent; the catch logs that and
                // the method falls through to return null.
                val index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                imagePath = cursor.getString(index)
            } else {
                // In this branch the result is a URI string, not a file path.
                imagePath = fileUri.toString()
            }
            return imagePath
        } catch (e: Exception) {
            LoggerUtils.printException(e)
        } finally {
            // Closes the cursor on both the success and the exception path.
            cursor?.close()
        }
        return null
    }

}
