/*
 * Reads a whole file by path into memory and returns its bytes as Base64 text with no line breaks.
 * It returns null when the file cannot be opened or read, and logs each failure instead of
 * throwing it.
 */
package com.selbedex.android.core.common.utils

import android.util.Base64

import com.selbedex.android.core.common.util.LoggerUtils

import java.io.FileInputStream

object FileUtils {

    fun imageToBase64(path: String): String? {
        var outPut: String? = null
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(path)
        } catch (e: Exception) {
            LoggerUtils.printException(e)
            return outPut
        }
        try {
            val data = ByteArray(inputStream!!.available())
            inputStream.read(data)
            outPut = Base64.encodeToString(data, Base64.NO_WRAP)
        } catch (e: Exception) {
            LoggerUtils.printException(e)
        }
        // The stream was opened by this point, so it is closed whether or not encoding succeeded.
        try {
            inputStream!!.close()
        } catch (e: Exception) {
            LoggerUtils.printException(e)
        }
        return outPut
    }
}
