/*
 * Lets a web page trigger three native actions through the bridge: starting a scan, uploading an
 * image, and saving a base64 PNG to the album. The companion's inject adds the action names to a
 * caller's set. scan and uploadImage hand off to the hosting activity when it implements WebAble.
 * saveBase64Image parses the JSON, asks for storage permissions, writes the image under the app's
 * external pictures folder, copies it to the album and reports back through
 * callJsBridgeReturnResponse. downloadImage fetches a URL into that folder, refuses names that
 * resolve outside it, saves the file to the album and never replies to the page.
 */
package com.selbedex.android.core.web.service

import android.Manifest
import android.content.Context
import android.os.Environment
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.ExecuteUtils
import com.selbedex.android.core.common.util.saveToAlbum
import com.selbedex.android.core.web.AbstractBridgeWebView
import com.selbedex.android.core.web.data.BridgeResponse
import com.selbedex.android.core.web.webable.WebAble
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Every occurrence is removed, not only a leading one, so "data:image/png;base64,AAAA" becomes
 * "AAAA" and text without the prefix passes through unchanged.
 */
private const val imageBase64Prefix = "data:image/png;base64,"

/**
 * @description 常用工具类
 */

class Util(context: Context, bridgeWebView: AbstractBridgeWebView) : NativeSupport(context, bridgeWebView) {

    companion object : AbstractBridgeWebView.InjectService {
        @Suppress
        const val upLoadImage = "util.uploadImage"

        @Suppress
        const val scan = "util.scan"

        @Suppress
        const val saveBase64Image = "util.saveBase64Image"

        /**
         * Set semantics drop duplicates, so calling this twice on the same set still leaves each
         * of the three names in it once.
         */
        override fun inject(set: Set<String>) {
            // Only a mutable set can take the registered names
            (set as? MutableSet<String>)?.run {
                add(scan)
                add(saveBase64Image)
                add(upLoadImage)
            }
        }
    }

    /**
     * The payload is ignored and nothing is sent back to the page; an activity that is not WebAble
     * makes this a no-op.
     */
    fun scan(data: String?) {
        checkActivityAndWebViewRunMainThread { activity, _ ->
            if (activity is WebAble) {
                activity.startScan()
            }
        }
    }

    /**
     * As with scan, data is unused and a non-WebAble activity does nothing.
     */
    fun uploadImage(data: String?) {
        checkActivityAndWebViewRunMainThread { activity, _ ->
            if (activity is WebAble) {
                activity.uploadImage()
            }
        }
    }

    fun saveBase64Image(data: String?) {
        val params = data?.let {
            JSONObject.parseObject(data)
        } ?: run {
            callJsBridgeReturnResponse(BridgeResponse.failure(saveBase64Image, "1004"))
            return
        }
        // A JSON object without a "data" string ends here with failure code "1004", the same code
        // used for a null payload.
        val base64 = params.getString("data")?.replace(imageBase64Prefix, "")
        if (base64 == null) {
            callJsBridgeReturnResponse(BridgeResponse.failure(saveBase64Image, "1004"))
            return
        }

        (mContextRef.get() as? FragmentActivity)?.run {
            // Reached only while the context reference holds a FragmentActivity; otherwise the
            // method returns without any response to the page. The permission request itself is
            // issued on the UI thread.
            runOnUiThread {
                XXPermissions.with(this@run)
                    .permission(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // If only some permissions are granted, the callback ends here and the
                            // page receives no response at all.
                            if (!allGranted) {
                                return
                            }
                            // Decoding, writing and the album copy all run inside the runnable
                            // handed to ExecuteUtils.postRunnable, not in the permission callback
                            // itself.
                            ExecuteUtils.postRunnable {
                                // Base64.decode throws IllegalArgumentException on malformed input
                                // rather than returning null; the page is then told of the failure.
                                val data = try {
                                    Base64.decode(base64, Base64.DEFAULT)
                                } catch (e: IllegalArgumentException) {
                                    callJsBridgeReturnResponse(BridgeResponse.failure(saveBase64Image, "1004"))
                                    return@postRunnable
                                }
                                // The name comes from the millisecond clock, for example
                                // 12345.png, so two saves in the same millisecond share a name and
                                // the second FileOutputStream overwrites the first file.
                                val imageName = "${System.currentTimeMillis()}.png"
                                val file =
                                    File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName)
                                // This stays true only if the copy loop below reaches end of input
                                // without an exception.
                                var writeResult = true
                                var inputStream: InputStream? = null
                                var outputStream: FileOutputStream? = null
                                try {
                                    inputStream = ByteArrayInputStream(data)
                                    outputStream = FileOutputStream(file)
                                    // The bytes are copied in 4096-byte chunks: 10000 bytes go out
                                    // as 4096, 4096 and 1808, then read returns -1, which flushes
                                    // and leaves the loop.
                                    val buffer = ByteArray(1024 * 4)
                                    while (true) {
                                        val length = inputStream.read(buffer)
                                        if (length != -1) {
                                            outputStream.write(buffer, 0, length)
                                        } else {
                                            outputStream.flush()
                                            break
                                        }
                                    }
                                } catch (ex: Exception) {
                                    writeResult = false
                                } finally {
                                    // Either stream may still be null if a constructor threw,
                                    // hence the safe calls.
                                    outputStream?.close()
                                    inputStream?.close()
                                }
                                if (writeResult) {
                                    // The file is reopened only after a complete write; a non-null
                                    // result from saveToAlbum yields the success message, and null
                                    // yields "1004".
                                    val inputStream = FileInputStream(file)
                                    saveToAlbum(
                                        inputStream,
                                        applicationContext,
                                        imageName,
                                        file.absolutePath
                                    )?.let {
                                        callJsBridgeReturnResponse(
                                            BridgeResponse.success(
                                                saveBase64Image, "保存到相册成功"
                                            )
                                        )
                                    } ?: callJsBridgeReturnResponse(
                                        BridgeResponse.failure(
                                            saveBase64Image, "1004"
                                        )
                                    )
                                } else {
                                    callJsBridgeReturnResponse(
                                        BridgeResponse.failure(
                                            saveBase64Image, "1004"
                                        )
                                    )
                                }
                            }
                        }

                        // Denial reports a localized message from resources instead of the numeric
                        // code; doNotAskAgain is not consulted.
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            callJsBridgeReturnResponse(
                                BridgeResponse.failure(
                                    saveBase64Image,
                                    this@Util.getString(R.string.core_storage_unauthorized)
                                )
                            )
                        }
                    })
            }
        }
    }

    /**
     * Every early exit (no payload, no "url", an unsafe name, a failed download) returns silently,
     * and success is not reported to the page either.
     */
    @Throws(IOException::class)
    fun downloadImage(data: String?) {
        checkContextAndWebView { context, _ ->
            val applicationContext = context.applicationContext
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            val params = data?.let { JSONObject.parseObject(it) } ?: return@checkContextAndWebView
            val url = params.getString("url") ?: return@checkContextAndWebView
            // The page may supply the file name, so it can contain path segments such as "../";
            // the check below decides whether the resolved file may be written.
            val imageName =
                params.getString("fileName") ?: "${System.currentTimeMillis()}.png"
            val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file =
                File(picturesDir, imageName)
            // For example, a fileName of "../x.png" resolves to the parent of the pictures folder,
            // so the download is skipped before any connection is opened.
            if (!isInsideFolder(picturesDir, file)) {
                return@checkContextAndWebView
            }
            var downloaded = false
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connect()
                // Any status other than 200 leaves downloaded false without writing anything.
                if (200 == connection.responseCode) {
                    inputStream = connection.inputStream
                    outputStream = FileOutputStream(file)
                    val buffer = ByteArray(1024 * 4)
                    while (true) {
                        val len = inputStream.read(buffer)
                        if (len != -1) {
                            outputStream.write(buffer, 0, len)
                        } else {
                            outputStream.flush()
                            break
                        }
                    }
                    downloaded = true
                }
            } catch (ex: Exception) {
                // A failed download leaves downloaded false, so nothing reaches the album
            } finally {
                outputStream?.close()
                inputStream?.close()
            }
            // Only a whole 200 download is saved; otherwise the file may be empty, partial or
            // absent.
            if (!downloaded) {
                return@checkContextAndWebView
            }
            // Reached only after the whole body has been copied and both streams are closed.
            val fileInputStream = FileInputStream(file)
            saveToAlbum(fileInputStream, applicationContext, imageName, file.absolutePath)
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * keeps a sibling such as "/a/Pictures2/x.png" from matching the root "/a/Pictures". A null
     * base falls back to the canonical path of File(""), the working directory.
     */
    private fun isInsideFolder(base: File?, file: File): Boolean {
        val rootPath = (base ?: File("")).canonicalPath
        val prefix = if (rootPath.endsWith(File.separator)) rootPath else rootPath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }
}
