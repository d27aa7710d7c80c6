/*
 * Checks the login page's phone validation, code sending, countdown and code checking, with the
 * real MainActivity navigated to the login destination. TestBackend.printed captures what the
 * backend prints while sending, which is how a test learns the six-digit code. The login outcome
 * is then read from StorageManager.
 */
package com.dalvaren.anwallpaper.ui

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dalvaren.anwallpaper.MainActivity
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.ui.login.LoginFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun fresh() = TestBackend.fresh()

    /**
     * Twenty rounds of draining the main looper with a 25 ms sleep each, giving background work
     * time to post its results back to the main thread.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    private fun openLogin(): LoginFragment {
        // Builds the full activity, navigates to login, then takes the shown fragment from the nav
        // host's child manager.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.loginFragment)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as LoginFragment
    }

    private fun LoginFragment.type(id: Int, text: String) = requireView().findViewById<TextView>(id)!!.setText(text)
    private fun LoginFragment.tap(id: Int) = requireView().findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun aShortPhoneIsRefusedAndNoCodeIsSent() {
        val login = openLogin()
        login.type(R.id.et_phone, "138")
        // A three-digit phone is refused with a toast before any code is sent, so nothing about an
        // SMS code is printed.
        val printed = TestBackend.printed { login.tap(R.id.btn_send_code); idle() }
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(printed.contains("SMS code"))
    }

    @Test
    fun theSentCodeLogsInAndAWrongOneIsRefused() {
        val login = openLogin()
        // The agreement box is ticked as well before asking for a code.
        login.type(R.id.et_phone, "13900002222")
        login.requireView().findViewById<android.widget.CheckBox>(R.id.cb_agreement)!!.isChecked = true
        val printed = TestBackend.printed { login.tap(R.id.btn_send_code); idle() }
        // The code is the six digits printed after the phone number and a colon.
        val code = Regex("13900002222: (\\d{6})").find(printed)!!.groupValues[1]
        // Sending starts a 60-step countdown and disables the send button.
        assertEquals(60, login.viewModel.countdown.value)
        assertFalse(login.requireView().findViewById<TextView>(R.id.btn_send_code)!!.isEnabled)

        // Picks a code sure to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        login.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        login.tap(R.id.btn_login); idle()
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())
        assertFalse(runBlocking { StorageManager.isLoggedIn() })

        login.type(R.id.et_code, code)
        login.tap(R.id.btn_login); idle()
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // A successful login takes the fragment off screen.
        assertTrue(login.isDetached || !login.isAdded)
        assertTrue(runBlocking { StorageManager.isLoggedIn() })
        // Logging in stores a non-empty auth token.
        assertNotEquals("", runBlocking { StorageManager.getAuthToken() })
    }
}
