package com.dalvaren.anwallpaper

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalvaren.anwallpaper.core.storage.StorageManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app as a user does: MainActivity past the agreement, taps on the page on screen, the back key. */
object TestApp {
    fun start(): MainActivity {
        runBlocking { StorageManager.setAgreement() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** The page on screen: the tab graph's page while the main screen shows, else the main graph's. */
    fun MainActivity.page(): Fragment {
        val outer = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val tabs = outer.childFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) ?: return outer
        return tabs.childFragmentManager.primaryNavigationFragment!!
    }

    /** Taps the view with this id on the page on screen (a bottom tab is tapped by its menu id). */
    fun MainActivity.tap(id: Int) {
        (page().view?.findViewById<View>(id) ?: findViewById(id)!!).performClick()
        idle()
    }

    fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        idle()
    }
}
