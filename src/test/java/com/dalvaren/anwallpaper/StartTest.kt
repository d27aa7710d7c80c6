package com.dalvaren.anwallpaper

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalvaren.anwallpaper.core.storage.StorageManager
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

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun idle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun MainActivity.current(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun MainActivity.agreementDialog(): DialogFragment? =
        current()?.parentFragmentManager?.findFragmentByTag("agreement") as DialogFragment?

    @Test
    fun firstStartShowsTheAgreementAndDecliningEndsTheActivity() {
        val activity = start()
        assertTrue(activity.current() is SplashFragment)
        val dialog = activity.agreementDialog()!!
        dialog.requireView().findViewById<android.view.View>(R.id.btn_disagree)!!.performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(0, runBlocking { StorageManager.getAgreement() })
    }
}
