/*
 * Drives the home feed and the wallpaper detail page against TestBackend. The home tests watch
 * HomeFragment's images, page and isLoading while scrolling its grid and switching category tabs.
 * They check that late or failed page answers are dropped when the category or page has changed.
 * The detail tests open DetailFragment through TestNav with an imagepath argument and keep its
 * NavHostController in nav for destination checks. Repository reads confirm the view history,
 * download records and collection state the page writes.
 */
package com.dalvaren.anwallpaper.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestApp
import com.dalvaren.anwallpaper.TestApp.back
import com.dalvaren.anwallpaper.TestApp.leaveNow
import com.dalvaren.anwallpaper.TestApp.page
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.TestNav
import com.dalvaren.anwallpaper.TestNav.waitFor
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.ui.detail.DetailFragment
import com.dalvaren.anwallpaper.ui.main.tab.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDetailTest {

    @Before
    fun fresh() = TestBackend.fresh()

    /**
     * A getter, so every use calls getInstance again after the per-test reset.
     */
    private val repository get() = AppRepository.getInstance()

    @Test
    fun homeShowsCategoriesPagesAndAnotherCategoryFromItsTop() {
        val app = TestApp.start()
        val home = app.page() as HomeFragment
        // The first page holds 12 wallpapers, all from the first category.
        waitFor("the first page") { home.images.size == 12 }
        val tabs = home.layoutCategoryTabs
        // mapNotNull skips tab children that are not TextViews; as asserted below, child 2 opens
        // the anime category and child 4 the city one.
        val labels = (0 until tabs.childCount).mapNotNull { (tabs.getChildAt(it) as? TextView)?.text?.toString() }
        assertEquals(listOf("风景", "动漫", "城市", "简约"), labels)
        assertTrue(home.images.all { it.typename == "landscape" })

        val grid = home.rvWallpaper
        // Scrolls on each poll until the second landscape page arrives, taking 12 to 14 items.
        waitFor("page 2") { grid.scrollBy(0, 2000); home.images.size == 14 }
        tabs.getChildAt(2).performClick()
        waitFor("the anime page") { home.images.size == 12 && home.images.all { it.typename == "anime" } }
        // A new category starts from the grid's top and from page 1.
        waitFor("动漫 from its top") { (grid.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 0 }
        assertEquals(1, home.page)

        // 动漫's page 2 is asked for by the drag to its end, and 城市 is tapped before it arrives.
        waitFor("动漫's page 2 asked for") { grid.scrollBy(0, 2000); home.isLoading }
        tabs.getChildAt(4).performClick()
        // Once both answers are in, the footer is gone and only the 12 city items remain, so the
        // late anime page was not appended.
        waitFor("both answers") { home.layoutLoadingMore.visibility == View.GONE && home.images.size == 12 }
        TestApp.idle()
        assertTrue(home.images.all { it.typename == "city" })
        assertEquals(12, home.images.size)

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.idle()
        // The clicked item opens detail with its own image URL as imagepath.
        assertEquals(home.images[0].img, (app.page() as DetailFragment).requireArguments().getString("imagepath"))
        var reloaded = false
        // Registered while detail is shown; an insert after going back shows the home list loaded
        // again.
        home.wallpaperAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reloaded = true }
        })
        app.back()
        waitFor("the home page again") { reloaded }
        // Loading again replaces the list rather than appending, so it still holds 12.
        assertEquals(12, home.images.size)
    }

    @Test
    fun aPageThatFailsAfterHomeIsLeftForADetailIsDroppedAndHomeLoadsAgainOnReturn() {
        val app = TestApp.start()
        val home = app.page() as HomeFragment
        waitFor("the first page") { home.images.size == 12 }
        val grid = home.rvWallpaper
        // With the backend offline, a page request is started by scrolling, then the last visible
        // wallpaper is opened and leaveNow completes the navigation, so the failure arrives after
        // home is left.
        TestBackend.offline {
            while (!home.isLoading) grid.scrollBy(0, 300)
            val last = (grid.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            grid.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
            app.leaveNow()
            TestApp.idle()
        }
        assertTrue(app.page() is DetailFragment)
        app.back()
        // Page 2 may follow at once when the new grid takes back the old one's scroll position.
        waitFor("the first page again") { app.page() === home && home.rvWallpaper !== grid && home.images.size >= 12 }
    }

    /**
     * Set by openDetail so tests can read the detail page's destinations.
     */
    private lateinit var nav: androidx.navigation.NavHostController

    private fun openDetail(): Pair<DetailFragment, String> {
        // The first city wallpaper from the backend; runBlocking because the repository call
        // suspends.
        val image = runBlocking { repository.getWallpaperList("city", 1).getOrThrow().first().img }
        val detail = DetailFragment()
        nav = TestNav.show(detail, R.id.wallpaperDetailFragment, bundleOf("imagepath" to image))
        return detail to image
    }

    @Test
    fun detailShowsTheImageRecordsTheViewAndRelatedOnes() {
        val (detail, image) = openDetail()
        // The size label shows the image's pixel width and height.
        waitFor("the image size") { detail.tvImageSize.text.toString() == "90 × 160" }
        // Opening detail records one view, so the history holds just this image.
        waitFor("the view history") { runBlocking { repository.getViewHistory() } == listOf(image) }
        val related = detail.requireView().findViewById<RecyclerView>(R.id.rv_related)!!
        // Related wallpapers load into their own list; either 5 or 6 items passes.
        waitFor("related wallpapers") { related.adapter!!.itemCount in 5..6 }
    }

    @Test
    fun downloadAddsARecordAndShareSendsAChooser() {
        val (detail, image) = openDetail()
        detail.requireView().findViewById<View>(R.id.btn_download)!!.performClick()
        // The download is recorded under the image URL as its key.
        waitFor("the download record") { runBlocking { repository.getDownloadRecords() }.map { it.key } == listOf(image) }
        detail.requireView().findViewById<View>(R.id.btn_share)!!.performClick()
        val activity = detail.requireActivity()
        var started: Intent? = null
        // nextStartedActivity consumes the intent, so it is captured inside the poll.
        waitFor("the chooser") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        // The chooser carries the SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, (started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.action)
    }

    @Test
    fun collectAsksForLoginWhenLoggedOutAndTogglesWhenLoggedIn() {
        val (detail, image) = openDetail()
        val collect = detail.requireView().findViewById<View>(R.id.btn_collect)!!
        // Logged out, collecting shows a dialog whose positive button leads to login and nothing
        // is collected.
        collect.performClick()
        waitFor("the login dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the login page") { nav.currentDestination!!.id == R.id.loginFragment }
        assertFalse(runBlocking { repository.isCollected(image) })

        // Once logged in, each click toggles the collection and the label follows it.
        runBlocking { StorageManager.setLoggedIn() }
        collect.performClick()
        waitFor("collected") {
            runBlocking { repository.isCollected(image) } &&
                detail.requireView().findViewById<TextView>(R.id.tv_collect)!!.text == "取消收藏"
        }
        collect.performClick()
        waitFor("uncollected") { !runBlocking { repository.isCollected(image) } }
    }
}
