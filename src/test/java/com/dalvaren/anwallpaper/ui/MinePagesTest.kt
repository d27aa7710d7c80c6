/*
 * Covers the Mine tab and the pages it opens: login state and counts, history, collections and
 * groups, statistics, gold and its coins, screen figures, colour analysis and download records.
 * Data is seeded straight through AppRepository and StorageManager. Each page is then shown,
 * either alone through TestNav or inside the running app through TestApp, and its texts, lists and
 * navigation are checked. Dialogs are answered with confirm or by clicking the positive button of
 * ShadowDialog's latest dialog.
 */
package com.dalvaren.anwallpaper.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestApp
import com.dalvaren.anwallpaper.TestApp.back
import com.dalvaren.anwallpaper.TestApp.leaveNow
import com.dalvaren.anwallpaper.TestApp.page
import com.dalvaren.anwallpaper.TestApp.tap
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.TestNav
import com.dalvaren.anwallpaper.TestNav.waitFor
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.ui.coloranalysis.ColorAnalysisFragment
import com.dalvaren.anwallpaper.ui.collect.CollectListFragment
import com.dalvaren.anwallpaper.ui.collect.CollectionGroupFragment
import com.dalvaren.anwallpaper.ui.detail.DetailFragment
import com.dalvaren.anwallpaper.ui.gold.GoldFragment
import com.dalvaren.anwallpaper.ui.history.HistoryFragment
import com.dalvaren.anwallpaper.ui.main.tab.MineFragment
import com.dalvaren.anwallpaper.ui.statistics.StatisticsFragment
import com.dalvaren.anwallpaper.ui.tools.ScreenDetectFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MinePagesTest {

    @Before
    fun fresh() = TestBackend.fresh()

    /**
     * A getter, so every use calls getInstance again after the per-test reset.
     */
    private val repository get() = AppRepository.getInstance()

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()
    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id)!!.performClick()
    /**
     * Clicks the positive button of the most recently shown AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    /**
     * URLs of the first three minimal wallpapers; tests destructure as many as they need.
     */
    private fun someWallpapers() = runBlocking { repository.getWallpaperList("minimal", 1).getOrThrow().take(3).map { it.img } }

    @Test
    fun mineShowsTheLoginHintThenTheUserAndTheCountsAndLogsOutAfterAsking() {
        val mine = MineFragment()
        // A var because the signed-in Mine page below is shown with a new controller.
        var nav = TestNav.show(mine, R.id.nav_mine)
        waitFor("the login hint") { mine.text(R.id.tv_login_hint) == "点击登录" }
        mine.tap(R.id.user_card)
        waitFor("the login page") { nav.currentDestination!!.id == R.id.loginFragment }

        val (a, b, c) = someWallpapers()
        runBlocking {
            // The stored user's phone appears masked, 13900002222 becoming 139****2222.
            StorageManager.setAuthUser("""{"nickname":"用户2222","phone":"13900002222"}""")
            StorageManager.setLoggedIn()
            // One collection and two views give counts of 1, 2 and 0 downloads.
            repository.addCollect(a); repository.addViewHistory(b); repository.addViewHistory(c)
        }
        val signedIn = MineFragment()
        nav = TestNav.show(signedIn, R.id.nav_mine)
        waitFor("the user") { signedIn.text(R.id.tv_phone) == "139****2222" }
        waitFor("the counts") { signedIn.text(R.id.tv_history_count) == "2" }
        assertEquals("1", signedIn.text(R.id.tv_collect_count))
        assertEquals("0", signedIn.text(R.id.tv_download_count))
        signedIn.tap(R.id.item_history)
        assertEquals(R.id.historyFragment, nav.currentDestination!!.id)
        // Pops back to Mine before the next tap so each item is checked from the same start.
        nav.popBackStack()
        signedIn.tap(R.id.item_about)
        assertEquals(R.id.aboutFragment, nav.currentDestination!!.id)
        nav.popBackStack()

        // Logging out asks first; after confirming, the login hint returns and the stored login is
        // cleared.
        signedIn.tap(R.id.btn_logout)
        confirm()
        waitFor("logged out") { signedIn.text(R.id.tv_login_hint) == "点击登录" }
        assertFalse(runBlocking { StorageManager.isLoggedIn() })
    }

    @Test
    fun historyListsTheNewestFirstAndClearsAfterAsking() {
        val (a, b) = someWallpapers()
        runBlocking { repository.addViewHistory(a); repository.addViewHistory(b) }
        val history = HistoryFragment()
        TestNav.show(history, R.id.historyFragment)
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_content)!!
        waitFor("the history") { list.adapter!!.itemCount == 2 }
        // The later view, b, is listed first.
        assertEquals(listOf(b, a), (list.adapter as wallpaper.history.adapter.WallpaperAdapter).images.map { (it as com.dalvaren.anwallpaper.data.model.WallpaperImage).img })
        history.tap(R.id.btnClear)
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the empty history") { runBlocking { repository.getViewHistory() }.isEmpty() }
    }

    @Test
    fun aWallpaperOpenedFromTheHistoryWhileItClearsLeavesTheClearingToFinish() {
        val (a) = someWallpapers()
        runBlocking { repository.addViewHistory(a) }
        val app = TestApp.start()
        app.tap(R.id.nav_mine)
        app.tap(R.id.item_history)
        val list = app.page().requireView().findViewById<RecyclerView>(R.id.rv_content)!!
        waitFor("the history") { list.adapter!!.itemCount == 1 }
        app.tap(R.id.btnClear)
        // The clear is confirmed and the item opened at once, before the clearing is known to be
        // done.
        confirm()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.leaveNow()
        TestApp.idle()
        // Opening the item still reaches detail while the clearing runs on.
        assertTrue(app.page() is DetailFragment)
    }

    @Test
    fun theCollectPageListsTheCollectedOpensOneAndShowsTheEmptyGroups() {
        val (a) = someWallpapers()
        // The collect page is reached logged in with one collected wallpaper.
        runBlocking { repository.addCollect(a); StorageManager.setLoggedIn() }
        val app = TestApp.start()
        app.tap(R.id.nav_mine)
        app.tap(R.id.item_collect)
        val list = app.page().requireView().findViewById<RecyclerView>(R.id.rv_content)!!
        waitFor("the collected") { list.adapter!!.itemCount == 1 }
        // With an item in the list the empty layout stays gone.
        assertEquals(View.GONE, app.page().requireView().findViewById<View>(R.id.layout_empty)!!.visibility)
        TestApp.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.idle()
        assertEquals(a, (app.page() as DetailFragment).requireArguments().getString("imagepath"))
        app.back()
        // No groups exist, so the groups page shows its empty layout; back returns to the list and
        // its own back button to Mine.
        app.tap(R.id.btn_groups)
        assertTrue(app.page() is CollectionGroupFragment)
        waitFor("the empty groups") { app.page().requireView().findViewById<View>(R.id.layout_empty)!!.isShown }
        app.back()
        assertTrue(app.page() is CollectListFragment)
        app.tap(R.id.btn_back)
        assertTrue(app.page() is MineFragment)
    }

    @Test
    fun theCollectTabAsksForLoginThenOpensTheCollectPage() {
        val app = TestApp.start()
        // Logged out, the collect tab asks for login instead of opening; after logging in, the
        // same tap opens the page.
        app.tap(R.id.nav_collect)
        waitFor("the login question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        runBlocking { StorageManager.setLoggedIn() }
        app.tap(R.id.nav_collect)
        assertTrue(app.page() is CollectListFragment)
    }

    @Test
    fun statisticsFromMineShowTheSameTotalsAsMine() {
        val (a, b) = someWallpapers()
        // Two collections and one view, so Mine shows 2, 1 and 0.
        runBlocking { repository.addCollect(a); repository.addCollect(b); repository.addViewHistory(a) }
        val app = TestApp.start()
        app.tap(R.id.nav_mine)
        val mine = app.page()
        waitFor("Mine's counts") { mine.text(R.id.tv_collect_count) == "2" }
        val counts = listOf(R.id.tv_collect_count, R.id.tv_history_count, R.id.tv_download_count).map { mine.text(it) }
        assertEquals(listOf("2", "1", "0"), counts)
        app.tap(R.id.item_statistics)
        val statistics = app.page() as StatisticsFragment
        waitFor("the totals") {
            // Statistics must show the same three totals in the same order as Mine.
            listOf(R.id.tv_total_collect, R.id.tv_total_history, R.id.tv_total_download).map { statistics.text(it) } == counts
        }
        app.back()
        assertTrue(app.page() is MineFragment)
    }

    @Test
    fun goldFromMineSignsInOnceADayAndInviteAndShareAddTheirCoins() {
        val app = TestApp.start()
        app.tap(R.id.nav_mine)
        app.tap(R.id.item_gold)
        val gold = app.page() as GoldFragment
        app.tap(R.id.btn_sign)
        waitFor("the first sign-in") { gold.text(R.id.tv_balance) == "5" }
        app.tap(R.id.btn_invite)
        waitFor("the invitation") { gold.text(R.id.tv_balance) == "105" }
        app.tap(R.id.btn_share)
        waitFor("the share") { gold.text(R.id.tv_balance) == "155" }
        // A second sign-in on the same day is refused with a snackbar and leaves the balance
        // unchanged.
        app.tap(R.id.btn_sign)
        waitFor("the refusal") {
            // Idling inside the poll lets the snackbar appear before its text is read.
            TestApp.idle()
            app.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "今天已签到"
        }
        assertEquals("155", gold.text(R.id.tv_balance))
        // Three records: sign-in, invite and share, with nothing added for the refusal.
        assertEquals(3, gold.requireView().findViewById<RecyclerView>(R.id.rv_records)!!.adapter!!.itemCount)
        app.back()
        assertTrue(app.page() is MineFragment)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun screenDetectionShowsTheScreensFigures() {
        val detect = ScreenDetectFragment()
        TestNav.show(detect, R.id.screenDetectFragment)
        assertEquals("720", detect.text(R.id.tv_width))
        assertEquals("1280", detect.text(R.id.tv_height))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun colourAnalysisListsTheWallpapersColourAndCopiesIt() {
        val image = runBlocking { repository.getWallpaperList("landscape", 1).getOrThrow().first().img }
        val analysis = ColorAnalysisFragment()
        TestNav.show(analysis, R.id.colorAnalysisFragment, bundleOf("imagepath" to image))
        val colors = analysis.requireView().findViewById<RecyclerView>(R.id.rv_colors)!!
        // This wallpaper yields a single colour entry.
        waitFor("the colours") { colors.adapter?.itemCount == 1 }
        // Laid out so position 0 has a view holder; clicking it copies its hex value to the
        // clipboard.
        colors.measure(0, 0); colors.layout(0, 0, 320, 480)
        colors.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val clipboard = analysis.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The stand-in's first landscape wallpaper is #FB8C00; colours are taken in steps of 32.
        assertEquals("#E08000", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun downloadRecordsListTheDownloadedWallpapers() {
        val (a, b) = someWallpapers()
        runBlocking {
            // The records are stored as JSON in this order, b first.
            StorageManager.setDownloadRecords(com.google.gson.Gson().toJson(listOf(
                common.DownloadRecord(b, "2026-12-15 10:00:00"), common.DownloadRecord(a, "2026-12-14 09:00:00"))))
        }
        val records = com.dalvaren.anwallpaper.ui.download.DownloadRecordFragment()
        val nav = TestNav.show(records, R.id.downloadRecordFragment)
        val list = records.requireView().findViewById<RecyclerView>(R.id.rv_content)!!
        waitFor("the records") { list.adapter!!.itemCount == 2 }
        // Laid out so position 0 has a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 320, 480)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first record opens detail with its URL, showing the list keeps the stored order.
        assertEquals(b, nav.currentBackStackEntry!!.arguments!!.getString("imagepath"))
    }
}
