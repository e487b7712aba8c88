/*
 * Starts the camera with a new empty PNG from the app cache as its output and, on success, returns
 * a file URI for it rather than the FileProvider content URI given to the camera.
 */
package com.selbedex.android.core.common.resultcontract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider

import java.io.File

class TakePhotoForFileUriLauncher : ActivityResultContract<String, Uri?>() {

    /**
     * Set by createIntent; until then it stays blank, which makes parseResult return null.
     */
    private var tempFilePath: String = ""

    override fun createIntent(context: Context, input: String): Intent {
        val cameraTempDir = File(context.cacheDir, "takePhotoTemp")
        val outputDir = if (cameraTempDir.exists()) cameraTempDir
        else {
            if (cameraTempDir.mkdir()) cameraTempDir else context.dataDir
        }
        val outputFile = File(outputDir, "${System.currentTimeMillis()}".plus(".png"))
        // Creates the empty target file up front; createNewFile returns false when a file of that
        // name already exists.
        outputFile.createNewFile()
        tempFilePath = outputFile.absolutePath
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

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK || tempFilePath.isBlank()) {
            return null
        }
        // Builds a file URI from the stored absolute path.
        return Uri.fromFile(File(tempFilePath))
    }
}
