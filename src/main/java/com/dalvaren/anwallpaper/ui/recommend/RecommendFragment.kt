/*
 * Shows a two-column grid of random wallpapers from the shared repository and opens a preview for
 * a tapped one. View setup wires the retry and back buttons, installs the adapter, then starts the
 * first load; each load switches between the grid and the empty layout by its result.
 */
package com.dalvaren.anwallpaper.ui.recommend

import adapter.RecommendAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.repository.AppRepository
import kotlinx.coroutines.launch

class RecommendFragment : Fragment() {

    private val repository = AppRepository.getInstance()
    private lateinit var rvContent: RecyclerView
    private lateinit var layoutEmpty: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_recommend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click starts a fresh loadData call.
        view.findViewById<View>(R.id.layout_getnetwork).setOnClickListener { loadData() }
        view.findViewById<View>(R.id.btn_back).setOnClickListener { findNavController().navigateUp() }
        rvContent = view.findViewById(R.id.rv_content)
        layoutEmpty = view.findViewById(R.id.layout_empty)
        rvContent.layoutManager = GridLayoutManager(requireContext(), 2)
        rvContent.adapter = RecommendAdapter(this) {
            // The tapped item's img goes to the preview under the key imagepath.
            val bundle = Bundle().apply { putString("imagepath", it.img) }
            findNavController().navigate(R.id.action_recommendFragment_to_repviewFragment, bundle)
        }
        // Runs last because the result callbacks use rvContent and layoutEmpty, which are assigned
        // just above.
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            // On success the list replaces the adapter's items outright and the whole grid
            // redraws; nothing is appended across calls.
            repository.getRandomWallpaper()
                .onSuccess { list ->
                    layoutEmpty.visibility = View.GONE
                    rvContent.visibility = View.VISIBLE
                    (rvContent.adapter as RecommendAdapter).items = list
                    rvContent.adapter?.notifyDataSetChanged()
                }
                .onFailure { layoutEmpty.visibility = View.VISIBLE; rvContent.visibility = View.GONE }
        }
    }
}
