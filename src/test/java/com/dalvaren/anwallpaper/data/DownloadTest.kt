package com.dalvaren.anwallpaper.data

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.core.utils.DownloadUtil
import com.dalvaren.anwallpaper.data.repository.AppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    @Before
    fun fresh() = TestBackend.fresh()

    /** Runs a suspend call while the main looper keeps turning, as it does in the app. */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        // The suspend call runs on its own thread so this thread can keep turning the main looper;
        // the Result set there signals that the call has finished.
        Thread { result = runCatching { runBlocking { block() } } }.start()
        while (result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // getOrThrow rethrows the call's exception on the test thread.
        return result!!.getOrThrow()
    }

    @Test
    fun aDownloadIsSavedAndRecordedOnceAndAFailedOneIsNot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val url = runBlocking { AppRepository.getInstance().getRandomWallpaper().getOrThrow().first().img }
        onMain { DownloadUtil.downloadWallpaper(activity, url) }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        onMain { DownloadUtil.downloadWallpaper(activity, url) }
        onMain { DownloadUtil.downloadWallpaper(activity, TestBackend.server.url() + "img/none.png") }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
        val records = runBlocking { AppRepository.getInstance().getDownloadRecords() }
        // Exactly one record remains after three attempts.
        assertEquals(1, records.size)
        assertTrue(runBlocking { StorageManager.getDownloadRecords() }.contains(url))
    }
}
