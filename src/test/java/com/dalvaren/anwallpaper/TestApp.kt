/*
 * Test helpers that drive MainActivity through touches and back presses. Every wait goes through
 * TestNav.runQueued, so an app crash fails the test. start stores the agreement, builds the
 * activity and waits for the main destination. page finds the visible fragment inside both nav
 * hosts. tap and back idle afterwards, so their results can be checked immediately.
 */
package com.dalvaren.anwallpaper

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app as a user does: MainActivity past the agreement, taps on the page on screen, the back key. */
object TestApp {
    fun start(): MainActivity {
        // Set before the activity is built, so start-up skips the agreement.
        runBlocking { StorageManager.setAgreement() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            TestNav.waitFor("the main screen") { it.navController.currentDestination?.id == R.id.mainFragment }
            idle()
        }
    }

    /** Lets the app run for half a second of its clock (a snackbar's time passes, as it would for a user). */
    fun idle() = TestNav.runQueued { repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }

    /** The page on screen: the tab graph's page while the main screen shows, else the main graph's. */
    fun MainActivity.page(): Fragment {
        val outer = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // When the outer page has no inner host, the outer page itself is the page.
        val tabs = outer.childFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) ?: return outer
        return tabs.childFragmentManager.primaryNavigationFragment!!
    }

    /** Scrolls to the view with this id on the page on screen and touches its middle (a bottom tab by its menu id). */
    fun MainActivity.tap(id: Int) {
        // Bottom tabs are not in the page's view tree, so the activity is searched next; the !!
        // fails the test if neither has the id.
        val view = page().view?.findViewById<View>(id) ?: findViewById(id)!!
        // With immediate set to true, enclosing scroll views scroll without animation, so the
        // coordinates read below are final.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        // Gives the centre in window coordinates: a view at (100, 200) sized 80 by 40 is tapped at
        // (140, 220).
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event comes 50 ms after the down event, making a short tap rather than a long
        // press.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Carries out the navigation just asked for at once, before the answers the app awaits arrive: the user has left. */
    fun MainActivity.leaveNow() {
        val outer = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // Runs the outer host's pending transactions first, then the tab host's, so both
        // navigations complete synchronously.
        outer.executePendingTransactions()
        outer.primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment_content_main)
            ?.childFragmentManager?.executePendingTransactions()
    }

    fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        idle()
    }
}
