/*
 * Checks the tool pages one at a time, each shown alone through TestNav.show, which hands back the
 * navigation controller that the assertions read. The tools list must navigate to each of its
 * three pages. The feedback form must refuse blank text and accept real text. The customer-service
 * buttons must put each value on the system clipboard. tap clicks a view and then drains the main
 * looper once, so navigation and toasts posted by the click are done before the checks.
 */
package com.dalvaren.anwallpaper.ui

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestNav
import com.dalvaren.anwallpaper.ui.feedback.CustomerServiceFragment
import com.dalvaren.anwallpaper.ui.feedback.FeedbackFragment
import com.dalvaren.anwallpaper.ui.tools.ToolsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToolPagesTest {

    private fun show(fragment: Fragment, at: Int) = TestNav.show(fragment, at)

    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        // A single drain with no sleep covers only work the click posts to the main looper, so
        // these pages must react to clicks on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun toolsOpensEachPage() {
        val tools = ToolsFragment()
        val nav = show(tools, R.id.toolsFragment)
        tools.tap(R.id.itemScreenDetect)
        assertEquals(R.id.screenDetectFragment, nav.currentDestination!!.id)
        // Returns the controller to the tools destination before the next tap, since each item's
        // navigation is expected to start from there.
        nav.popBackStack()
        tools.tap(R.id.itemFeedback)
        assertEquals(R.id.feedbackFragment, nav.currentDestination!!.id)
        nav.popBackStack()
        tools.tap(R.id.itemCustomerService)
        assertEquals(R.id.customerServiceFragment, nav.currentDestination!!.id)
    }

    @Test
    fun feedbackRefusesABlankTextAndThanksForARealOne() {
        val feedback = FeedbackFragment()
        val nav = show(feedback, R.id.feedbackFragment)
        // Three spaces: a text that is blank once trimmed must be refused with a toast and must
        // leave the controller on the feedback page.
        feedback.requireView().findViewById<EditText>(R.id.et_feedback)!!.setText("   ")
        feedback.tap(R.id.btn_submit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.feedbackFragment, nav.currentDestination!!.id)
        feedback.requireView().findViewById<EditText>(R.id.et_feedback)!!.setText("壁纸很好看")
        feedback.tap(R.id.btn_submit)
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        // After a real submission the controller is expected at the home destination, not merely
        // one step back.
        assertEquals(R.id.nav_home, nav.currentDestination!!.id)
    }

    @Test
    fun customerServiceCopiesTheQqNumberAndTheEmail() {
        val service = CustomerServiceFragment()
        show(service, R.id.customerServiceFragment)
        // Robolectric's clipboard keeps only the latest clip, so each check reads item 0 right
        // after its own tap.
        val clipboard = service.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        service.tap(R.id.btn_copy_qq)
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text)
        service.tap(R.id.btn_copy_email)
        assertEquals("support@example.com", clipboard.primaryClip!!.getItemAt(0).text)
        // Only the email copy is checked for its toast, because the latest toast is the one shown
        // by the last tap.
        assertEquals("已复制邮箱", ShadowToast.getTextOfLatestToast())
    }
}
