/*
 * Sets a bitmap as the system or lock wallpaper, or saves it as a PNG to the shared Pictures
 * folder, both on the IO dispatcher. Each call wraps its work in runCatching, so a thrown
 * exception comes back as a failed Result rather than reaching the caller. The album path depends
 * on the API level: from Android 10 a MediaStore entry is inserted as pending, filled and then
 * published; below it, a file is written straight into the public directory.
 */
package com.dalvaren.anwallpaper.ui.diy.util

import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Puts a composed DIY wallpaper on the screen or in the album. */
object WallpaperExporter {

    /**
     * flags are WallpaperManager target bits, and BOTH ORs them so that one setBitmap call writes
     * both screens.
     */
    enum class ExportTarget(val flags: Int) {
        DESKTOP(WallpaperManager.FLAG_SYSTEM),
        LOCKSCREEN(WallpaperManager.FLAG_LOCK),
        BOTH(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
    }

    suspend fun applyWallpaper(bitmap: Bitmap, activity: Activity, target: ExportTarget): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The null crop hint makes the whole bitmap visible, and true allows the wallpaper
                // to be backed up.
                WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, target.flags)
                Unit
            }
        }

    /** Saves the bitmap as a PNG in Pictures/云屿壁纸. */
    suspend fun saveToAlbum(activity: Activity, bitmap: Bitmap): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // The name comes from the current millisecond time and is used unchanged by both
            // branches.
            val name = "diy_${System.currentTimeMillis()}.png"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/云屿壁纸")
                    // IS_PENDING 1 keeps the new entry hidden from other apps while its bytes are
                    // still being written.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
                val resolver = activity.contentResolver
                // A null from insert or openOutputStream becomes an IllegalArgumentException from
                // requireNotNull, which runCatching turns into a failed Result.
                val uri = requireNotNull(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))
                requireNotNull(resolver.openOutputStream(uri)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The values are cleared first so that the update changes only IS_PENDING, which
                // publishes the finished image.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            } else {
                // Below Android 10 the public Pictures directory is written directly; mkdirs
                // returning false for an existing folder is harmless here.
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "云屿壁纸")
                dir.mkdirs()
                File(dir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            // Both branches end in Unit, so the block's type is Result<Unit> whatever update or
            // compress returned.
            Unit
        }
    }
}
