/*
 * Shows wallpapers in a two-column grid and returns the one the user taps to the fragment that
 * opened this screen. Once the view exists, a coroutine loads random wallpapers. If that call
 * succeeds with an empty list, it loads the wallpaper types and shows the list for the first type.
 * Tapping an item posts its image path as a fragment result under "diy_wallpaper_request" and key
 * "imagepath", then pops this fragment off the back stack.
 */
package com.dalvaren.anwallpaper.ui.diy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.repository.AppRepository
import app.diy.WallpaperPickerAdapter
import kotlinx.coroutines.launch
import toast.ToastHelper

class WallpaperPickerFragment : Fragment() {
    private val repository = AppRepository.getInstance()

    /**
     * These are set in onViewCreated, so reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvWallpapers: RecyclerView
    lateinit var progressBar: View
    lateinit var layoutEmpty: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wallpaper_picker, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvWallpapers = view.findViewById(R.id.rvWallpapers)
        progressBar = view.findViewById(R.id.progressBar)
        layoutEmpty = view.findViewById(R.id.layoutEmpty)

        // 返回按钮
        view.findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // 设置RecyclerView
        rvWallpapers.layoutManager = GridLayoutManager(requireContext(), 2)
        // The result is set before popping, so whoever listens for this key on the parent manager
        // gets the image path as this screen closes.
        rvWallpapers.adapter = WallpaperPickerAdapter(this) { image ->
            parentFragmentManager.setFragmentResult("diy_wallpaper_request", bundleOf("imagepath" to image.img))
            parentFragmentManager.popBackStack()
        }

        // 加载数据
        lifecycleScope.launch {
            progressBar.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE
            val result = repository.getRandomWallpaper()
            progressBar.visibility = View.GONE
            // A failed call gives null here, so this block runs only on success. A non-empty list
            // fills the grid, and an empty list starts the fallback.
            result.getOrNull()?.let {
                if (it.isNotEmpty()) {
                    rvWallpapers.visibility = View.VISIBLE
                    layoutEmpty.visibility = View.GONE
                    (rvWallpapers.adapter as WallpaperPickerAdapter).apply {
                        items = it
                        notifyDataSetChanged()
                    }
                } else {
                    // The fallback runs in its own coroutine, so the outer one goes straight on to
                    // onFailure, which does nothing after a success.
                    lifecycleScope.launch {
                        val result = repository.getWallpaperType(1)

                        val classifications = result.getOrNull()
                        if (classifications.isNullOrEmpty()) {
                            rvWallpapers.visibility = View.GONE
                            layoutEmpty.visibility = View.VISIBLE
                        }
                        else {
                            // Only the first type is used, and its typename picks the wallpaper
                            // list.
                            val firstcl = classifications.first()
                            val classificationname = firstcl.typename

                            val result = repository.getWallpaperList(classificationname, 1)

                            val wallpapers = result.getOrNull()
                            if (wallpapers.isNullOrEmpty()) {
                                rvWallpapers.visibility = View.GONE
                                layoutEmpty.visibility = View.VISIBLE
                            }
                            else {
                                rvWallpapers.visibility = View.VISIBLE
                                layoutEmpty.visibility = View.GONE
                                (rvWallpapers.adapter as WallpaperPickerAdapter).apply {
                                    items = wallpapers
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }

            // This runs only when the random-wallpaper call failed. Failures in the fallback show
            // the empty layout without a toast.
            result.onFailure {
                rvWallpapers.visibility = View.GONE
                layoutEmpty.visibility = View.VISIBLE
                ToastHelper.show("加载失败，请重试")
            }
        }
    }
}
