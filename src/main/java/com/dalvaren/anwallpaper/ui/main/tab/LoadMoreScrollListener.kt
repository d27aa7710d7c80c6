/*
 * Loads the next page when the grid nears its end: it marks HomeFragment as loading, shows the
 * footer, advances page, then runs loadMore in a coroutine.
 */
package com.dalvaren.anwallpaper.ui.main.tab

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

// Scroll listener for auto-load
class LoadMoreScrollListener(val homeFragment: HomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val itemCount = layoutManager.itemCount
        // Example: with 20 items and position 17 last visible, 20 <= 20 starts a load; an empty
        // list reports -1, so 0 <= 2 does too.
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // When within 3 items of bottom, auto-load more
        if (itemCount <= lastVisible + 3 && !homeFragment.isLoading && !homeFragment.isLoading) {
            // Set before launching, so later scroll events skip this block while a load is
            // pending.
            homeFragment.isLoading = true
            homeFragment.layoutLoadingMore.visibility = View.VISIBLE
            homeFragment.page++

            // Launch in coroutine
            homeFragment.viewLifecycleOwner.lifecycleScope.launch {
                homeFragment.loadMore()
            }
        }
    }
}
