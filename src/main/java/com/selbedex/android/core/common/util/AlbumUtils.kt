package com.selbedex.android.core.common.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.InputStream

/**
 * Copies the image into the shared album under imageName and returns its address there, or null
 * when it could not be stored. filePath is where the image was first written.
 */
fun saveToAlbum(inputStream: InputStream, context: Context, imageName: String, filePath: String): Uri? =
    inputStream.use { input ->
        val values = ContentValues().apply {
            // The file path goes into the description, so the album entry records where the image
            // was first written.
            put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DESCRIPTION, filePath)
        }
        val resolver = context.contentResolver
        // When the store refuses the row, nothing is written and null is returned.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // If no stream opens for the new row, null is returned. The use above closes the input on
        // every path.
        resolver.openOutputStream(uri)?.use { input.copyTo(it) } ?: return null
        uri
    }
