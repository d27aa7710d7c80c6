/*
 * Checks the start-up flow end to end. It covers the agreement dialog on a first start, declining
 * or accepting it, and the stored choice. It also checks how back presses leave a page, then a
 * tab, then finally the app. Each test begins by emptying the app's store through
 * TestBackend.fresh.
 */
package com.dalvaren.anwallpaper

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalvaren.anwallpaper.TestApp.back
import com.dalvaren.anwallpaper.TestApp.page
import com.dalvaren.anwallpaper.TestApp.tap
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.ui.history.HistoryFragment
import com.dalvaren.anwallpaper.ui.main.tab.HomeFragment
import com.dalvaren.anwallpaper.ui.main.tab.MineFragment
import com.dalvaren.anwallpaper.ui.splash.SplashFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun fresh() = TestBackend.fresh()

    /**
     * Builds and resumes MainActivity, then lets queued work run briefly.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Returns the outer graph's page, which is the outer host's primary navigation fragment.
     */
    private fun MainActivity.current(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * The dialog is looked up by its tag in the manager that holds the current page.
     */
    private fun MainActivity.agreementDialog(): DialogFragment? =
        current()?.parentFragmentManager?.findFragmentByTag("agreement") as DialogFragment?

    @Test
    fun firstStartShowsTheAgreementAndDecliningEndsTheActivity() {
        val activity = start()
        assertTrue(activity.current() is SplashFragment)
        // The non-null assertion fails the test here if no agreement dialog was shown.
        val dialog = activity.agreementDialog()!!
        dialog.requireView().findViewById<android.view.View>(R.id.btn_disagree)!!.performClick()
        idle()
        assertTrue(activity.isFinishing)
        // Declining leaves the stored agreement at 0.
        assertEquals(0, runBlocking { StorageManager.getAgreement() })
    }

    @Test
    fun acceptingLeadsToTheMainScreenAndASecondStartGoesStraightThere() {
        val activity = start()
        val dialog = activity.agreementDialog()!!
        // The consent box is ticked before agree is clicked.
        dialog.requireView().findViewById<android.widget.CheckBox>(R.id.cb_consent)!!.isChecked = true
        dialog.requireView().findViewById<android.view.View>(R.id.btn_agree)!!.performClick()
        // Polled, because reaching the main screen can depend on answers that arrive on other
        // threads.
        TestNav.waitFor("the main screen") { activity.current() is com.dalvaren.anwallpaper.ui.main.MainFragment }
        val menu = activity.current()!!.requireView()
            .findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav)!!.menu
        assertEquals(5, menu.size())
        assertEquals(1, runBlocking { StorageManager.getAgreement() })

        // A second activity on the same store is expected to skip the agreement.
        val again = start()
        TestNav.waitFor("the main screen again") { again.current() is com.dalvaren.anwallpaper.ui.main.MainFragment }
    }

    @Test
    fun backLeavesAPageThenItsTabAndOnlyTwoPressesOnTheMainScreenLeaveTheApp() {
        val activity = TestApp.start()
        // Opens the mine tab, then its history page.
        activity.tap(R.id.nav_mine)
        activity.tap(R.id.item_history)
        assertTrue(activity.page() is HistoryFragment)
        // Both the page's own back button and the system back return from history to the tab.
        activity.tap(R.id.btn_back)
        assertTrue(activity.page() is MineFragment)
        activity.tap(R.id.item_history)
        activity.back()
        assertTrue(activity.page() is MineFragment)
        // Back from a tab other than home goes to the home tab instead of leaving.
        activity.back()
        assertTrue(activity.page() is HomeFragment)
        assertTrue(!activity.isFinishing)
        // The first back on home only shows the exit-hint toast; the second, pressed right after,
        // finishes the activity.
        activity.back()
        assertTrue(!activity.isFinishing)
        assertEquals("再按一次退出", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        activity.back()
        assertTrue(activity.isFinishing)
    }
}
