/*
 * Walks the wallpaper list pages of the running app through TestApp's page, tap and back helpers.
 * One test long-presses a home category tab to open its type list. The other reaches the recommend
 * list from the mine tab. In both, the first wallpaper is opened into the detail page, and back is
 * pressed until the walk returns to where it began, checking the page shown at each step.
 * openTheFirstOf waits for the list to reach an expected count before clicking, because the items
 * arrive after the page is shown.
 */
package com.dalvaren.anwallpaper.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.MainActivity
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestApp
import com.dalvaren.anwallpaper.TestApp.back
import com.dalvaren.anwallpaper.TestApp.page
import com.dalvaren.anwallpaper.TestApp.tap
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.TestNav.waitFor
import com.dalvaren.anwallpaper.ui.detail.DetailFragment
import com.dalvaren.anwallpaper.ui.main.tab.HomeFragment
import com.dalvaren.anwallpaper.ui.main.tab.MineFragment
import com.dalvaren.anwallpaper.ui.recommend.RecommendFragment
import com.dalvaren.anwallpaper.ui.typelist.TypeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperPagesTest {

    @Before
    fun fresh() = TestBackend.fresh()

    /** Waits for count items in the page's list, then opens the first, as a tap on it does. */
    private fun MainActivity.openTheFirstOf(listId: Int, count: Int) {
        val list = page().requireView().findViewById<RecyclerView>(listId)!!
        // The wait is for an exact count, not a minimum; both callers expect 12.
        waitFor("$count items") { list.adapter!!.itemCount == count }
        // findViewHolderForAdapterPosition gives null for an item that is not laid out yet, so the
        // looper is run once more after the data arrives and before the click.
        TestApp.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.idle()
        assertTrue(page() is DetailFragment)
    }

    @Test
    fun aLongPressOnAHomeCategoryListsItsWallpapers() {
        val app = TestApp.start()
        val home = app.page() as HomeFragment
        // Seven tabs are expected once the categories load; index 4 is the one whose list is
        // titled 城市.
        waitFor("the categories") { home.layoutCategoryTabs.childCount == 7 }
        home.layoutCategoryTabs.getChildAt(4).performLongClick()
        TestApp.idle()
        val page = app.page() as TypeListFragment
        assertEquals("城市", page.requireView().findViewById<TextView>(R.id.tvTitle)!!.text)
        app.openTheFirstOf(R.id.rvContent, 12)
        // The first back closes the detail page and the second closes the type list.
        app.back()
        assertTrue(app.page() is TypeListFragment)
        app.back()
        assertTrue(app.page() is HomeFragment)
    }

    @Test
    fun recommendFromMineShowsRandomWallpapers() {
        val app = TestApp.start()
        app.tap(R.id.nav_mine)
        app.tap(R.id.item_recommend)
        assertTrue(app.page() is RecommendFragment)
        app.openTheFirstOf(R.id.rv_content, 12)
        // Two backs: one leaves the detail page and one leaves the recommend list, which should
        // land on the mine tab.
        app.back()
        app.back()
        assertTrue(app.page() is MineFragment)
    }
}
