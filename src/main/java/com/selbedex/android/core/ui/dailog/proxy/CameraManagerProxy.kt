/*
 * Starts the system camera so it writes its photo into a given file. The file is reached through a
 * FileProvider URI, and the result comes back to the activity under requestCode.
 */
package com.selbedex.android.core.ui.dailog.proxy

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

class CameraManagerProxy {

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun startCamera(activity: Activity, file: File, requestCode: Int) {
            // Without a usable parent directory the capture target cannot be created.
            file.parentFile?.apply {
                if (!exists()) {
                    if (!mkdirs()) {
                        // If the directory cannot be created, the method returns without starting
                        // the camera and without telling the caller.
                        return@startCamera
                    }
                }
            } ?: run {
                return@startCamera
            }

            // Any old file is removed and a new empty one created in its place; createNewFile may
            // throw the declared IOException.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            val uri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".fileprovider",
                file
            )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
