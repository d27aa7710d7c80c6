package com.dalvaren.anwallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the backend stand-in from stubs/, runs MainActivity under Robolectric until the first screen settles,
 * prints the texts on screen and writes target/screen.png. Not a test (surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        println("== Backend stand-in: ${TestBackend.server.url()}")
        // AGREED=true in the environment starts as a returning user, past the agreement.
        if (System.getenv("AGREED") == "true") {
            // Stored before the activity is built, so the first screen already sees the agreement.
            kotlinx.coroutines.runBlocking { com.dalvaren.anwallpaper.core.storage.StorageManager.setAgreement() }
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // About two seconds of real time over 40 rounds, letting work from other threads post back
        // to the main looper and run.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val global = android.view.WindowManagerGlobal.getInstance()
        // One root per window, so dialogs are captured along with the activity.
        val roots: List<View> = global.viewRootNames.map { global.getRootView(it) }
        println("== Texts on screen")
        roots.forEach { printTexts(it) }
        // Sized to the largest window, and at least 1, because createBitmap rejects a size of
        // zero.
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { root ->
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            // Each root is drawn at its screen offset, so the windows overlap as they do on
            // screen.
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A hidden view hides its whole subtree, so the recursion stops here.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
