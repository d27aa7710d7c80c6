/*
 * Fetches an image over HTTP into the app's cache folder, then either copies it into the shared
 * Pictures collection or hands it to a share chooser. downloadWallpaper and shareWallpaper both
 * run on the IO dispatcher and call downloadToCache first. When that yields null, they show a
 * failure toast and stop. After a successful album save, saveDownloadRecord adds the URL to a
 * newest-first JSON list kept in StorageManager. Toasts and the chooser launch are switched onto
 * the main dispatcher.
 */
package com.dalvaren.anwallpaper.core.utils

import common.DownloadRecord
import toast.ToastHelper as ToastUtil
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 下载工具类
 */
object DownloadUtil {

    /**
     * One shared Gson instance serves both reading and writing of the download record list.
     */
    private val gson = Gson()

    /**
     * 下载图片到缓存目录，返回本地文件路径
     */
    fun downloadToCache(activity: FragmentActivity, url: String): String? {
        // Blocking network and file I/O with no dispatcher switch of its own, so callers run it on
        // IO; any exception, non-200 reply, overall time overrun or empty body gives null instead
        // of a path.
        return try {
            val startTime = System.currentTimeMillis()
            // Whole-download budget of 60,000 ms, checked between reads, on top of the 30-second
            // connect and read timeouts that limit each single wait.
            val timeoutMillis = (1 * 60 * 1000L)

            // Names carry the current time in milliseconds and always end in .jpg, whatever type
            // the server sends.
            var fileName = "temp_${System.currentTimeMillis()}.jpg"

            // If the folder cannot be created, FileOutputStream throws below and the catch returns
            // null.
            val cacheDir = File(activity.cacheDir, "shared_images")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val file = File(cacheDir, fileName)

            val connection =
                (URL(url).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 30000
                    readTimeout = 30000
                }

            connection.connect()
            // Only code 200 counts as success; any other status, including other 2xx codes,
            // returns null.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect()
                return null
            }

            connection.inputStream.buffered().use { input ->
                FileOutputStream(file).buffered().use { output ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        // Elapsed time counts from before connecting; past one minute the partial
                        // file is deleted and null is returned from the whole function, while the
                        // use blocks still close both streams.
                        if (System.currentTimeMillis() - startTime > timeoutMillis) {
                            file.delete()
                            return null
                        }
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                }
            }

            connection.disconnect()
            // A 200 reply with no body leaves a zero-length file, which is removed so callers
            // never get a path to an empty image.
            if (file.length() == 0L) {
                file.delete()
                return null
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存下载记录到本地
     */
    private suspend fun saveDownloadRecord(key: String) {
        // Storage read or write failures are printed and swallowed, so a record problem never
        // turns a finished download into a failure.
        try {
            val recordsJson = StorageManager.getDownloadRecords()
            val recordsType = object : TypeToken<MutableList<DownloadRecord>>() {}.type

            // Stored JSON that is null or malformed starts a fresh empty list instead of throwing.
            val records = try {
                gson.fromJson<MutableList<DownloadRecord>>(recordsJson, recordsType) ?: mutableListOf()
            } catch (_: Exception) {
                mutableListOf()
            }

            // Keys stay unique: a URL already present is neither moved to the front nor given a
            // new time.
            if (records.any { it.key == key }) {
                return
            }

            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentTime = dateFormat.format(Date())

            // New records go to index 0, keeping the list newest first.
            records.add(0, DownloadRecord(key, currentTime))

            // One add per call, so dropping the last entry holds a full list at 50; for example,
            // 50 stored plus 1 new gives 51, and the oldest is removed.
            if (records.size > 50) {
                records.removeAt(records.lastIndex)
            }

            StorageManager.setDownloadRecords(gson.toJson(records))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存图片到相册
     */
    suspend fun saveToAlbum(
        activity: FragmentActivity,
        filePath: String,
        extension: String
    ): Boolean {
        // Returns true once the copy is done. A missing source file or a null insert URI returns
        // false without a toast. Exceptions show the failure toast and return false.
        try {
            val file = File(filePath)
        if (!file.exists()) {
            return false
        }

        // Android 10 以下使用传统方式保存
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val picturesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val appDir = File(picturesDir, "云屿壁纸")
            if (!appDir.exists()) {
                appDir.mkdirs()
            }

            val destFile = File(appDir, "wallpaper_${System.currentTimeMillis()}.$extension")
            file.copyTo(destFile, overwrite = true)

            // 通知系统扫描新文件
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                data = android.net.Uri.fromFile(destFile)
            }
            activity.sendBroadcast(intent)

            withContext(Dispatchers.Main) {
                ToastUtil.show(StringUtil.getString(activity, R.string.toast_save_success))
            }
        } else {
            // Android 10+ 使用 MediaStore API
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_${System.currentTimeMillis()}.$extension")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/云屿壁纸"
                )
                // IS_PENDING set to 1 keeps the entry hidden from other apps while its bytes are
                // written; the update below resets it to 0.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val resolver = activity.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            if (uri == null) {
                return false
            }

            resolver.openOutputStream(uri)?.use { outputStream ->
                file.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream, bufferSize = 8192)
                }
            }

            // Clearing drops the name, type and path so the update changes only the pending flag.
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)

            withContext(Dispatchers.Main) {
                ToastUtil.show(StringUtil.getString(activity, R.string.toast_save_success))
            }
        }

        return true
        } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            ToastUtil.show(StringUtil.getString(activity, R.string.toast_save_failed))
        }
        return false
        }
    }

    /**
     * 下载壁纸
     */
    suspend fun downloadWallpaper(
        activity: FragmentActivity,
        url: String
    ) = withContext(Dispatchers.IO) {
        // The start toast appears before the blocking download begins.
        withContext(Dispatchers.Main) {
        ToastUtil.show(StringUtil.getString(activity, R.string.toast_download_start))
        }

        // 下载到缓存目录
        val filePath = downloadToCache(activity, url)
        if (filePath == null) {
        withContext(Dispatchers.Main) {
            ToastUtil.show(StringUtil.getString(activity, R.string.toast_download_failed))
        }
        return@withContext
        }

        // 保存到相册; only a saved image is recorded in the download history.
        if (saveToAlbum(activity, filePath, "jpg")) {
        saveDownloadRecord(url)
        }
    }

    /**
     * 直接分享壁纸
     */
    suspend fun shareWallpaper(
        activity: FragmentActivity,
        url: String
    ) = withContext(Dispatchers.IO) {
        // Sharing reuses the cache download but neither saves to the album nor writes a record.
        val filePath = downloadToCache(activity, url)
        if (filePath == null) {
        withContext(Dispatchers.Main) {
            ToastUtil.show(StringUtil.getString(activity, R.string.toast_download_failed))
        }
        return@withContext
        }

        // 分享
        val file = File(filePath)
        withContext(Dispatchers.Main) {
            // getUriForFile throws IllegalArgumentException when no FileProvider with this
            // authority covers the shared_images folder, and that exception leaves shareWallpaper
            // uncaught.
            val uri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".fileprovider",
                file
            )

            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant lets the chosen app open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(intent, "分享壁纸"))
        }

        // 延迟清理临时文件
        Handler(Looper.getMainLooper()).postDelayed({
            // The cached file is deleted 30 s later on the main looper, leaving the receiving app
            // time to read it; files cached by downloadWallpaper are not removed here.
            file.takeIf { it.exists() }?.delete()
        }, 30000L)
    }
}
