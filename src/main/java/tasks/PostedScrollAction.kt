/*
 * Advances the banner by one item and reposts itself on the banner's handler. It therefore keeps
 * running at each interval until the fragment's view is gone, at which point run returns without
 * reposting.
 */
package tasks

import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.ui.main.tab.HomeFragment

/** Moves the home banner on by one every [seconds] seconds while the tab's view exists. */
class PostedScrollAction(private val fragment: HomeFragment, private val seconds: Int) : Runnable {
    override fun run() {
        val banner = fragment.view?.findViewById<RecyclerView>(R.id.rv_banner) ?: return
        val count = banner.adapter?.itemCount ?: 0
        if (count > 1) {
            val layout = banner.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
            // Wraps at the end: with 5 items and item 4 first visible, it scrolls to item 0.
            banner.smoothScrollToPosition((layout.findFirstVisibleItemPosition() + 1) % count)
        }
        banner.postDelayed(this, seconds * 1000L)
    }
}
