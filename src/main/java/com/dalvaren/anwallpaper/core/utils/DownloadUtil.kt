package com.dalvaren.anwallpaper.core.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import common.DownloadRecord
import common.ToastHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DownloadUtil {

    suspend fun downloadWallpaper(activity: FragmentActivity, url: String): Boolean = withContext(Dispatchers.IO) {
        try {
            withContext(Dispatchers.Main) {
                ToastHelper.show("开始下载...")
            }

            val filePath = downloadToCache(activity, url)
            if (filePath.isNullOrEmpty()) {
                withContext(Dispatchers.Main) { ToastHelper.show("下载失败") }
                return@withContext false
            }

            val success = saveToAlbum(activity, filePath, "jpg")

            // 清理临时文件
            try {
                File(filePath).takeIf { it.exists() }?.delete()
            } catch (_: Exception) {}

            // Only a successful save is recorded in the download history.
            if (success) {
                saveDownloadRecord(url)
            }
            success
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { ToastHelper.show("下载异常") }
            false
        }
    }

    suspend fun shareWallpaper(activity: FragmentActivity, url: String): Unit = withContext(Dispatchers.IO) {
        try {
            withContext(Dispatchers.Main) {
                ToastHelper.show("正在准备分享...")
            }

            val filePath = downloadToCache(activity, url)
            if (filePath.isNullOrEmpty()) {
                withContext(Dispatchers.Main) { ToastHelper.show("分享失败：图片下载失败") }
                return@withContext
            }

            val file = File(filePath)
            if (!file.exists()) {
                withContext(Dispatchers.Main) { ToastHelper.show("分享失败：图片下载失败") }
                return@withContext
            }

            withContext(Dispatchers.Main) {
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    file
                )

                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                activity.startActivity(Intent.createChooser(intent, "分享壁纸"))
            }

            // 延迟清理临时文件
            Handler(Looper.getMainLooper()).postDelayed({
                file.takeIf { it.exists() }?.delete()
            }, 30000L)

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { ToastHelper.show("分享失败：${e.message}") }
        }
    }

    // Downloads the image into the cache directory and returns its path, or null on failure
    private fun downloadToCache(activity: FragmentActivity, url: String): String? {
        return try {
            // The millisecond timestamp in the name keeps concurrent downloads apart in the cache.
            val file = File(activity.cacheDir, "wallpaper_${System.currentTimeMillis()}.jpg")
            URL(url).openStream().use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun saveToAlbum(
        activity: FragmentActivity,
        filePath: String,
        extension: String
    ): Boolean {
        // Both "gif" and "apng" are stored with the image/gif MIME type.
        val isGif = extension.equals("gif", ignoreCase = true) || extension.equals("apng", ignoreCase = true)
        val fileName = "wallpaper_${System.currentTimeMillis()}.$extension"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            if (isGif) {
                put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
            } else {
                // An extension that MimeTypeMap does not know falls back to image/jpeg.
                put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/jpeg")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/AMWallpapers")
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        val contentResolver = ToastHelper.context!!.applicationContext.contentResolver
        var uri: Uri? = null

        return try {
            // While IS_PENDING is 1 on Android 10 and above, other apps cannot see the new entry.
            // It is cleared only after the bytes are copied, so a half-written image never shows
            // in the gallery.
            uri = requireNotNull(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues))
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                File(filePath).inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(uri, contentValues, null, null)
            }

            if (isGif) {
                withContext(Dispatchers.Main) {
                    ToastHelper.show("图片已保存到相册")
                }
            } else {
                withContext(Dispatchers.Main) {
                    ToastHelper.show("图片已保存到相册")
                }
            }
            true
        } catch (e: Exception) {
            // Removes the row inserted above so a failed copy leaves no empty album entry. If the
            // insert itself failed, uri is still null and nothing is deleted.
            uri?.let { contentResolver.delete(it, null, null) }
            withContext(Dispatchers.Main) {
                ToastHelper.show("保存失败")
            }
            false
        }
    }

    private suspend fun saveDownloadRecord(url: String) {
        val key = "download_urls"
        val userId = 1

        val gson = Gson()
        val jsonStr = (ToastHelper.context!!.applicationContext.getSharedPreferences(userId.toString(), Context.MODE_PRIVATE) as SharedPreferences).getString(key, "[]") ?: "[]"
        val type = object : TypeToken<List<DownloadRecord>>() {}.type
        // If fromJson returns null, the history starts from an empty list.
        val records = gson.fromJson<MutableList<DownloadRecord>>(
            jsonStr,
            type
        ) ?: mutableListOf()

        // Dropping any earlier record for the same URL keeps one entry per URL, stamped with the
        // latest download time.
        records.removeAll { it.url == url }
        records.add(DownloadRecord(url, System.currentTimeMillis()))

        // The list is kept newest first and capped at 500. For example, 500 stored records plus
        // one new URL gives 501, and the oldest is dropped.
        val trimmedRecords = if (records.size > 500) {
            records.sortedByDescending { it.timestamp }.take(500)
        } else {
            records.sortedByDescending { it.timestamp }
        }

        (ToastHelper.context!!.applicationContext.getSharedPreferences(userId.toString(), Context.MODE_PRIVATE) as SharedPreferences).edit {
            putString(key, gson.toJson(trimmedRecords))
        }
    }
}
