/*
 * Shows the download records as a three-column grid, loading them from AppRepository once the view
 * exists. A tap opens the imagePreview destination with the tapped image's path. The load runs in
 * the view lifecycle scope, so it is cancelled if the view is destroyed first, and the empty
 * layout is toggled from the list it loaded.
 */
package com.dalvaren.anwallpaper.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.wallpaper.list.WallpaperAdapter
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.databinding.FragmentDownloadRecordBinding
import kotlinx.coroutines.launch

/** The downloaded wallpapers, newest first; a tap opens the wallpaper. */
class DownloadRecordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDownloadRecordBinding.inflate(inflater, container, false)
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        // The tapped image's img value goes under the key imagepath in the navigation arguments.
        val adapter = WallpaperAdapter(this) { image ->
            findNavController().navigate(R.id.imagePreview, bundleOf("imagepath" to image.img))
        }
        binding.rvContent.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvContent.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val records = AppRepository.getInstance().getDownloadRecords()
            // Each record's key becomes a WallpaperImage; the time is dropped and the repository's
            // order is kept.
            adapter.wallpapers = records.map { WallpaperImage(it.key) }
            // The whole list is replaced at once, so the full-refresh notify is used instead of
            // range updates.
            adapter.notifyDataSetChanged()
            binding.layoutEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        }
        return binding.root
    }
}
