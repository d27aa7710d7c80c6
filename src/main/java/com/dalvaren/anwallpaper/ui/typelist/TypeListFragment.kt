/*
 * Shows a two-column grid of wallpapers for one category, whose key and display name arrive as the
 * "type" and "typename" arguments. When a key is present, it loads page 1 from the shared
 * repository inside lifecycleScope and shows a progress bar during the call. On success it hands
 * the list to the inner adapter; on failure it changes nothing further. Tapping a cell navigates
 * to the wallpaper screen with the item's img passed as "imagepath".
 */
package com.dalvaren.anwallpaper.ui.typelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.repository.AppRepository
import kotlinx.coroutines.launch

class TypeListFragment : Fragment() {
    private val repository = AppRepository.getInstance()
    private lateinit var rvContent: androidx.recyclerview.widget.RecyclerView
    private lateinit var progressBar: View
    /**
     * Empty strings mean the argument was missing. An empty type skips loading, and an empty name
     * falls back to the category_list string.
     */
    private var type = ""
    private var typeName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_type_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString("type") ?: ""
        typeName = arguments?.getString("typename") ?: ""

        view.findViewById<TextView>(R.id.tvTitle).text = typeName.ifEmpty { getString(R.string.category_list) }
        view.findViewById<View>(R.id.btnBack).setOnClickListener {
            findNavController().navigateUp()
        }

        rvContent = view.findViewById(R.id.rvContent)
        progressBar = view.findViewById(R.id.progressBar)
        rvContent.layoutManager = GridLayoutManager(requireContext(), 2)
        rvContent.adapter = TypeListAdapter { onItemClick(it) }

        if (type.isNotEmpty()) {
            lifecycleScope.launch {
                // The progress bar is shown before the suspend call and hidden once the call
                // returns, whatever the result.
                progressBar.visibility = View.VISIBLE
                val result = repository.getWallpaperList(type, 1)
                progressBar.visibility = View.GONE
                result.onSuccess { list ->
                    rvContent.visibility = View.VISIBLE
                    (rvContent.adapter as TypeListAdapter).let {
                        // Replaces the whole list and redraws every cell, because no per-item
                        // change information is computed.
                        it.data = list
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun onItemClick(image: WallpaperImage) {
        findNavController().navigate(R.id.action_typeList_to_showWallpaper, Bundle().apply {
            putString("imagepath", image.img)
        })
    }

    private inner class TypeListAdapter(
        private val onClick: (WallpaperImage) -> Unit
    ) : RecyclerView.Adapter<TypeListAdapter.VH>() {
        /**
         * Starts empty, so getItemCount is 0 until a load succeeds.
         */
        var data: List<WallpaperImage> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            // Each cell is a plain TextView created in code, full width with wrapped height and
            // 48px padding on every side.
            return VH(TextView(parent.context).apply {
                layoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(48, 48, 48, 48)
                textSize = 14f
            })
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = data[position]
            val text = holder.itemView as TextView
            // Shows the item's total followed by "P", so a total of "12" displays as "12P".
            text.text = item.total + "P"
            // The listener is reset on every bind, so a recycled view always reports the item now
            // at its position.
            text.setOnClickListener { onClick(item) }
        }

        override fun getItemCount() = data.size

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
