/*
 * Builds the wallpaper home screen: a horizontal snapping banner above a three-column grid, with a
 * row of category tabs made from the repository's type list. Each new view resets paging state,
 * wires both lists and the skeleton, then loads the types. The first type becomes current, and its
 * first page loads behind the skeleton. loadImages and loadMore share currentType, page, isLoading
 * and images, and they drop any result whose category changed while the call was pending. The
 * scroll listener, the tab click listener and the grid adapter are all handed the fragment itself.
 */
package com.dalvaren.anwallpaper.ui.main.tab

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.model.WallpaperType
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.google.android.material.snackbar.Snackbar
import app.ui.action.CollectionGroupAdapter
import tasks.PostedScrollAction
import app.gold.item.GoldRecordAdapter
import skeleton.SkeletonAdapter
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    lateinit var rvWallpaper: RecyclerView
    lateinit var layoutCategoryTabs: LinearLayout
    lateinit var frameSkeleton: FrameLayout
    lateinit var rvSkeleton: RecyclerView
    lateinit var layoutLoadingMore: LinearLayout

    /**
     * Taken once per fragment from the repository's shared getInstance accessor.
     */
    private val repository = AppRepository.getInstance()
    /**
     * Categories from the last successful type load; empty until then.
     */
    @JvmField
    var types: List<WallpaperType> = emptyList()
    /**
     * Typename of the selected category, or empty before types arrive. Loads capture it before
     * their request and compare it afterwards to detect a switch.
     */
    @JvmField
    var currentType: String = ""
    /**
     * Page number passed to getWallpaperList by both loadImages and loadMore.
     */
    @JvmField
    var page: Int = 1
    /**
     * Set before a load is launched and cleared only when a load for the still-current category
     * returns.
     */
    @JvmField
    var isLoading: Boolean = false

    @JvmField
    val images = mutableListOf<WallpaperImage>()
    @JvmField
    val wallpaperAdapter = GoldRecordAdapter(this)
    /**
     * Tapping a banner image opens the detail screen with the image's img value under the key
     * "imagepath".
     */
    private val bannerAdapter = CollectionGroupAdapter { image ->
        val bundle = Bundle().apply { putString("imagepath", image.img) }
        findNavController().navigate(R.id.imageDetailFragment, bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvWallpaper = view.findViewById(R.id.rv_wallpaper)
        layoutCategoryTabs = view.findViewById(R.id.layout_category_tabs)
        frameSkeleton = view.findViewById(R.id.frame_skeleton)
        rvSkeleton = view.findViewById(R.id.rv_skeleton)
        layoutLoadingMore = view.findViewById(R.id.layout_loading_more)

        val rvBanner = view.findViewById<RecyclerView>(R.id.rv_banner)
        rvBanner.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvBanner.adapter = bannerAdapter
        // Snapping makes each fling settle on a single banner item.
        PagerSnapHelper().attachToRecyclerView(rvBanner)

        // post queues the action until after the banner's pending layout pass.
        rvBanner.post(PostedScrollAction(this, 3))

        // The fragment outlives its view on the back stack; a new view loads the first page again.
        // The loads run in the view's scope, so one cut off with the old view holds no guard.
        images.clear()
        page = 1
        isLoading = false
        rvWallpaper.layoutManager = GridLayoutManager(requireContext(), 3)
        rvWallpaper.adapter = wallpaperAdapter

        rvWallpaper.addOnScrollListener(LoadMoreScrollListener(this))

        // The skeleton grid uses the same three columns, so its placeholders line up with the real
        // grid.
        rvSkeleton.layoutManager = GridLayoutManager(requireContext(), 3)
        rvSkeleton.adapter = SkeletonAdapter()

        // The view's lifecycle scope cancels this load when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loadTypes()
        }
    }

    private suspend fun loadTypes() {
        val result = repository.getWallpaperType(1)

        // A successful but empty list adds no tabs and starts no load, and the skeleton is never
        // shown.
        if (result.isSuccess) {
            val types = result.getOrThrow()
            this.types = types
            if (types.isNotEmpty()) {
                currentType = types[0].typename
                // Clearing first keeps a reload from duplicating tabs.
                layoutCategoryTabs.removeAllViews()
                types.forEachIndexed { index, type ->
                    layoutCategoryTabs.addView(createCategoryTab(type, index == 0, index))
                    // Dividers go only between tabs, so four types give seven children.
                    if (index < types.size - 1) {
                        val divider = View(requireContext())
                        divider.layoutParams = LinearLayout.LayoutParams(dpToPx(10), LinearLayout.LayoutParams.MATCH_PARENT)
                        layoutCategoryTabs.addView(divider)
                    }
                }
                showSkeleton()
                if (!isLoading) {
                    isLoading = true
                    // A separate coroutine lets loadTypes return without waiting for the first
                    // page.
                    viewLifecycleOwner.lifecycleScope.launch {
                        loadImages()
                    }
                }
            }
        }
        // A failed Result shows a message and swaps the skeleton back for the grid.
        if (result.exceptionOrNull() != null) {
            Snackbar.make(requireView(), "获取分类失败", Snackbar.LENGTH_SHORT).show()
            showContent()
        }
    }

    suspend fun loadImages() {
        // Captured before suspending so a tab switch during the request can be detected.
        val type = currentType
        val result = repository.getWallpaperList(type, page)
        // A page of a category left meanwhile is dropped; the newer category's load fills the grid.
        if (type != currentType) return
        isLoading = false
        if (result.isSuccess) {
            val newImages = result.getOrThrow()
            val previousSize = images.size
            images.addAll(newImages)
            // With 30 images already present and 20 new ones, positions 30 to 49 are inserted.
            wallpaperAdapter.notifyItemRangeInserted(previousSize, newImages.size)
            // The banner shows the first six wallpapers
            val bannerData = images.take(6)
            bannerAdapter.images.clear()
            bannerAdapter.images.addAll(bannerData)
            bannerAdapter.notifyDataSetChanged()
            showContent()
        }

        // On failure the grid replaces the skeleton even if it is empty, and the error message is
        // shown.
        result.exceptionOrNull()?.let { e->
            showContent()
            Snackbar.make(requireView(), "加载失败: ${e.message}", Snackbar.LENGTH_SHORT).show()
        }
    }

    suspend fun loadMore() {
        val type = currentType
        val result = repository.getWallpaperList(type, page)
        // The loading-more row is hidden even when the result is dropped.
        layoutLoadingMore.visibility = View.GONE
        // A page of a category left meanwhile is dropped, and the guard stays with the new
        // category's first page, still loading.
        if (type != currentType) return
        isLoading = false
        if (result.isSuccess) {
            val newImages = result.getOrThrow()
            val previousSize = images.size
            images.addAll(newImages)
            wallpaperAdapter.notifyItemRangeInserted(previousSize, newImages.size)
        }
        // A failed page leaves images and page untouched here.
        if (result.exceptionOrNull() != null) {
            Snackbar.make(requireView(), "加载更多失败", Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun createCategoryTab(type: WallpaperType, selected: Boolean, index: Int): TextView {
        return TextView(requireContext()).apply {
            text = type.name
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(30)).apply {
                topMargin = 10
            }
            gravity = Gravity.CENTER

            setPadding(dpToPx(15), 0, dpToPx(15), 0)
            textSize = 15f

            // Only the first tab is built selected; later highlighting is left to the click
            // listener.
            if (selected) {
                setBackgroundResource(R.drawable.shape_catalog_active_bg)
                setTextColor(ContextCompat.getColor(context, R.color.dodger_blue))
            } else {
                setBackgroundResource(R.drawable.shape_catalog_bg)
                setTextColor(ContextCompat.getColor(context, R.color.text_hint_color))
            }

            val radius = 15f * resources.displayMetrics.density
            val outerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

            // Tab clicks are handled by HomeCategoryClickListener, which gets the fragment, the
            // type and the tab's position.
            setOnClickListener(HomeCategoryClickListener(this@HomeFragment, type, index))
            // A long press opens the category's own list, titled with its name.
            setOnLongClickListener {
                findNavController().navigate(R.id.typeListFragment, Bundle().apply {
                    putString("type", type.typename)
                    putString("typename", type.name)
                })
                // Returning true consumes the long press, so the click listener does not fire as
                // well.
                true
            }
        }
    }

    /**
     * The result truncates: 10 dp at density 2.75 gives 27.5, which becomes 27 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    // Hides the wallpaper grid behind the loading skeleton
    fun showSkeleton() {
        frameSkeleton.visibility = View.VISIBLE
        rvWallpaper.visibility = View.GONE
    }

    /**
     * Reverses showSkeleton, and is called after both successful and failed loads.
     */
    private fun showContent() {
        frameSkeleton.visibility = View.GONE
        rvWallpaper.visibility = View.VISIBLE
    }
}
