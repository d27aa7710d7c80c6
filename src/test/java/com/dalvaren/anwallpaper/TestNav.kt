/*
 * Lets a single fragment run against a real NavHostController whose navigators only record, so
 * tests can check destinations without building other screens. waitFor and runQueued turn the main
 * looper until a condition holds, and fail the test on crashes.
 */
package com.dalvaren.anwallpaper

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Records navigation through the main graph without creating its screens. */
class RecordingNavigator(private val kind: String) : Navigator<NavDestination>() {
    /**
     * Used for both fragment and dialog destinations, so the graph can be set without any real
     * screens.
     */
    override fun createDestination() = NavDestination(kind)
}

/** Hosts screens of the main graph in an activity, with a controller that records where they go. */
object TestNav {
    /** Shows fragment as the main graph's destination `at` (with these arguments). */
    fun show(fragment: Fragment, at: Int, arguments: android.os.Bundle? = null): NavHostController {
        // A separate plain activity, outside MainActivity, hosts the fragment.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment.arguments = arguments
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
        nav.navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
        nav.setGraph(R.navigation.nav_tabs)
        // The controller sits on destination at before the fragment starts, so its current
        // destination matches the screen under test.
        nav.navigate(at, arguments)
        // The controller is set on the fragment's view as soon as it exists, before its own setup runs.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            if (owner != null) Navigation.setViewNavController(fragment.requireView(), nav)
        }
        // commitNow creates the view synchronously, which fires the observer above before this
        // call returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return nav
    }

    /** Lets the main looper run until condition holds (the stand-in answers on other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Waits at most 10 seconds; on timeout, check throws IllegalStateException naming what was
        // awaited.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            runQueued { shadowOf(Looper.getMainLooper()).idle() }
            Thread.sleep(20)
        }
    }

    /** Runs the app's queued work; an exception that it leaves uncaught, which ends the app on a device, fails the test. */
    fun runQueued(work: () -> Unit) {
        val crashes = java.util.concurrent.ConcurrentLinkedQueue<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // The handler is replaced only while work runs and is restored in finally; the first crash
        // recorded is then rethrown as the cause.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            work()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        crashes.peek()?.let { throw AssertionError("the app crashed", it) }
    }
}
