package com.dalvaren.anwallpaper.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.TestNav.waitFor
import com.dalvaren.anwallpaper.ui.recommend.RecommendFragment
import com.dalvaren.anwallpaper.ui.typelist.TypeListFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperPagesTest {

    @Before
    fun fresh() = TestBackend.fresh()

    private fun show(fragment: Fragment) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun waitForItems(list: RecyclerView, count: Int) = waitFor("$count items") { list.adapter!!.itemCount == count }

    @Test
    fun theTypeListShowsTheFirstPageOfItsType() {
        val page = TypeListFragment().apply { arguments = bundleOf("type" to "city", "typename" to "城市") }
        show(page)
        assertEquals("城市", page.requireView().findViewById<TextView>(R.id.tvTitle)!!.text)
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvContent)!!
        waitForItems(list, 12)
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        assertEquals("13P", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text)
    }

    @Test
    fun recommendShowsRandomWallpapers() {
        val page = RecommendFragment()
        show(page)
        waitForItems(page.requireView().findViewById(R.id.rv_content)!!, 12)
    }
}
