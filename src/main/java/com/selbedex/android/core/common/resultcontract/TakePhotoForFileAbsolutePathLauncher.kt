/*
 * Starts the camera with a new empty PNG file from the app cache as its output, shared through
 * FileProvider, and returns that file's absolute path when the camera reports success.
 */
package com.selbedex.android.core.common.resultcontract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider

import java.io.File

class TakePhotoForFileAbsolutePathLauncher : ActivityResultContract<String, String>() {

    /**
     * Written by createIntent and read by parseResult, so both calls must reach the same instance;
     * while blank, parseResult returns null.
     */
    private var tempFilePath: String = ""

    override fun createIntent(context: Context, input: String): Intent {
        val cameraTempDir = File(context.cacheDir, "takePhotoTemp")
        val outputDir = if (cameraTempDir.exists()) cameraTempDir
        else {
            // Falls back to the app's data directory if the temp folder cannot be made.
            if (cameraTempDir.mkdir()) cameraTempDir else context.dataDir
        }
        val outputFile = File(outputDir, "${System.currentTimeMillis()}".plus(".png"))
        outputFile.createNewFile()
        tempFilePath = outputFile.absolutePath
        // The authority must match a FileProvider set up for this app, or getUriForFile throws.
        val outputFileUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            outputFile
        )
        val cameraIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        return cameraIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode != Activity.RESULT_OK || tempFilePath.isBlank()) {
            return null
        }
        return tempFilePath
    }
}
