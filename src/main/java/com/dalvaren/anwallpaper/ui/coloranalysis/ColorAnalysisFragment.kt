/*
 * Shows a bottom sheet that reads an image path from its arguments, loads that image as a bitmap
 * with Glide, and lists up to eight of its most common colors. The load hands ColorAnalysisTarget
 * the progress view, the image view, this fragment and the root view. extractColors downsamples a
 * bitmap on a background dispatcher, counts the quantized colors, and fills the list with hex
 * codes and percentages. Tapping a color copies its hex string to the clipboard. The dialog opens
 * fully expanded and closes on an outside touch.
 */
package com.dalvaren.anwallpaper.ui.coloranalysis

import app.ui.action.CollectionGroupAdapter
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ColorItem

class ColorAnalysisFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView from the "imagepath" argument; when it is null or empty, no image is
     * loaded and the color list stays empty.
     */
    private var imagePath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        imagePath = arguments?.getString("imagepath")
        return inflater.inflate(R.layout.fragment_color_analysis, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        view.findViewById<View>(R.id.btn_back).setOnClickListener { dismiss() }
        
        val rv = view.findViewById<RecyclerView>(R.id.rv_colors)
        rv.layoutManager = LinearLayoutManager(requireContext())
        
        // Without a path, the progress bar stays as the layout defines it and no Glide request is
        // made.
        if (!imagePath.isNullOrEmpty()) {
            val imageView = view.findViewById<ImageView>(R.id.iv_source)
            val progress = view.findViewById<View>(R.id.progressBar)
            progress.visibility = View.VISIBLE
            
            Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .into(ColorAnalysisTarget(progress, imageView, this, view))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // Together with skipCollapsed, this makes the sheet open at full height, and dragging it
        // down dismisses it instead of stopping at a peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    /**
     * The root view is passed in rather than read from the fragment; the counting runs on
     * Dispatchers.Default, and the view updates around it run in lifecycleScope.
     */
    fun extractColors(rootView: View, bitmap: Bitmap) {
        lifecycleScope.launch {
            val progress = rootView.findViewById<View>(R.id.progressBar)
            progress.visibility = View.VISIBLE

            val colors = withContext(Dispatchers.Default) {
                // Scaling to 50x50 caps the work at 2500 pixels whatever the source size, and
                // filtering blends neighbouring pixels into each sample.
                val scaled = Bitmap.createScaledBitmap(bitmap, 50, 50, true)
                val bitmapArray = IntArray(scaled.width * scaled.height)
                scaled.getPixels(bitmapArray, 0, scaled.width, 0, 0, scaled.width, scaled.height)

                val colorMap = mutableMapOf<Int, Int>()
                for (color in bitmapArray) {
                    // downsample colors to reduce noise
                    val r = (Color.red(color) / 32) * 32
                    val g = (Color.green(color) / 32) * 32
                    val b = (Color.blue(color) / 32) * 32
                    val simplified = Color.rgb(r, g, b)
                    colorMap[simplified] = (colorMap[simplified] ?: 0) + 1
                }

                // Percentages are of all 2500 samples and are truncated by toInt, so the rows can
                // sum to less than 100; for example, 130 pixels gives 5.2, shown as 5.
                val total = bitmapArray.size.toFloat()
                // The sort is stable over the map's insertion order, so equal counts keep
                // first-seen order; with fewer than 8 buckets, the list is shorter.
                colorMap.entries.sortedByDescending { it.value }.take(8).map { entry ->
                    val hex = String.format("#%06X", 0xFFFFFF and entry.key)
                    val percent = (entry.value / total * 100).toInt()
                    ColorItem(entry.key, hex, percent)
                }
            }

            progress.visibility = View.GONE

            // The adapter receives the finished color list and a callback that receives the tapped
            // row's hex string.
            val adapter = CollectionGroupAdapter(colors) { hex ->
                val clipboard = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("color", hex)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "已复制: $hex", Toast.LENGTH_SHORT).show()
            }
            // rv_colors already has its layout manager from onViewCreated; only the adapter is
            // attached here.
            rootView.findViewById<RecyclerView>(R.id.rv_colors).adapter = adapter
        }
    }
}
