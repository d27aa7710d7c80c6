/*
 * Drives the settings screen of MainActivity under Robolectric and checks that its choices and
 * actions take effect. Each test builds a fresh activity, navigates to the settings destination
 * and takes the shown fragment from the nav host. It then clicks rows and switches and reads the
 * views back. One test opens the screen again from a second activity to check that the push switch
 * and quality choice persist. The other confirms clear-cache and logout through the latest
 * AlertDialog and checks the cache directory, StorageManager's logged-in flag and the logout row.
 */
package com.dalvaren.anwallpaper.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalvaren.anwallpaper.MainActivity
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun fresh() = TestBackend.fresh()

    /**
     * Ten rounds of draining the main looper with a 20 ms sleep after each give work finished on
     * other threads about 200 ms to post its results back before the test asserts.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun openSettings(): Fragment {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its nav host exists before navigate is called.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.settingsFragment)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the nav host's current destination, here the settings
        // screen; the !! fails the test if navigation did not happen.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * findViewById gives null for an id that is not in this fragment's layout; the !! turns that
     * into an immediate failure.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)!!
    /**
     * Casts the most recent dialog, so it fails if the last dialog shown is not an androidx
     * AlertDialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun aSwitchSurvivesANewScreenAndTheQualityChoiceShows() {
        val settings = openSettings()
        val push = settings.view(R.id.sw_push) as SwitchCompat
        // The push switch starts on; turning it off is the change the second screen must show.
        assertTrue(push.isChecked)
        push.performClick()
        settings.view(R.id.row_quality).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks entry 0 of the quality list; the label checked next is what that entry is expected
        // to display.
        dialog.listView.performItemClick(null, 0, 0)
        idle()
        assertEquals("高清 HD", (settings.view(R.id.tv_quality_value) as TextView).text)

        // A second call builds a brand-new MainActivity, so both values below must come from state
        // kept outside the first activity's views.
        val again = openSettings()
        assertFalse((again.view(R.id.sw_push) as SwitchCompat).isChecked)
        assertEquals("高清 HD", (again.view(R.id.tv_quality_value) as TextView).text)
    }

    @Test
    fun clearCacheEmptiesTheCacheAndLogoutLeavesTheAppLoggedOut() {
        // Logs in before the screen opens, which is why the logout row is expected to be visible
        // further down.
        runBlocking { StorageManager.setAuthToken("t"); StorageManager.setLoggedIn() }
        val settings = openSettings()
        // A 2048-byte file guarantees the cache directory is not empty before clearing.
        File(settings.requireContext().cacheDir, "a.bin").writeBytes(ByteArray(2048))
        settings.view(R.id.row_clear_cache).performClick()
        confirm()
        // listFiles() gives null when the directory no longer exists, so isNullOrEmpty accepts
        // both a deleted and an emptied cache directory.
        assertTrue(settings.requireContext().cacheDir.listFiles().isNullOrEmpty())

        assertEquals(View.VISIBLE, settings.view(R.id.row_logout).visibility)
        settings.view(R.id.row_logout).performClick()
        confirm()
        assertFalse(runBlocking { StorageManager.isLoggedIn() })
        assertEquals(View.GONE, settings.view(R.id.row_logout).visibility)
    }
}
