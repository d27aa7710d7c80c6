/*
 * Shows the saved wallpaper paths as a two-column grid, loaded from the shared repository in a
 * coroutine tied to the fragment lifecycle. onViewCreated wires things in order: the toolbar
 * buttons first, then the grid and its click handler that opens the image preview, then the load
 * that switches between the progress indicator, the empty layout and the filled grid. The adapter
 * starts empty and only gets its items once the repository call returns, so the lateinit view
 * fields must be bound before the coroutine starts.
 */
package com.dalvaren.anwallpaper.ui.collect

import app.ui.action.CollectAdapter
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
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.repository.AppRepository
import kotlinx.coroutines.launch

class CollectListFragment : Fragment() {

    private lateinit var rvContent: RecyclerView
    private lateinit var layoutEmpty: View
    private lateinit var progressBar: View
    private val repository = AppRepository.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_collect_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val destination = findNavController().currentDestination
        // The back button is hidden when this fragment is the current nav_collect destination, and
        // shown when it was reached through any other destination id.
        view.findViewById<View>(R.id.btn_back).visibility = if (destination?.id == R.id.nav_collect) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.btn_back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.btn_groups).visibility = View.VISIBLE
        view.findViewById<View>(R.id.btn_groups).setOnClickListener { findNavController().navigate(R.id.collectionGroupFragment) }

        rvContent = view.findViewById(R.id.rv_content)
        layoutEmpty = view.findViewById(R.id.layout_empty)
        progressBar = view.findViewById(R.id.progressBar)

        rvContent.layoutManager = GridLayoutManager(requireContext(), 2)
        // A tapped item passes its img path under the "imagepath" key, which is the same key
        // ColorAnalysisFragment reads from its arguments.
        rvContent.adapter = CollectAdapter(this) { item ->
            val bundle = Bundle()
            bundle.putString("imagepath", item.img)
            val navController = findNavController()
            navController.navigate(R.id.imagePreview, bundle, null)
        }

        // The coroutine suspends on getCollectList and only then touches the views, so they must
        // already have been looked up above.
        lifecycleScope.launch {
            progressBar.visibility = View.VISIBLE
            val collects = repository.getCollectList()
            progressBar.visibility = View.GONE
            // The empty layout and the grid are always switched together, so exactly one of them
            // is visible after loading.
            if (collects.isEmpty()) {
                layoutEmpty.visibility = View.VISIBLE
                rvContent.visibility = View.GONE
            } else {
                layoutEmpty.visibility = View.GONE
                rvContent.visibility = View.VISIBLE
                // the repository returns image paths; wrap each one for the adapter
                val urlAdapter = rvContent.adapter as CollectAdapter
                urlAdapter.items = collects.map { WallpaperImage(it) }
                // The items list is replaced as a whole rather than diffed, so the whole grid is
                // redrawn.
                urlAdapter.notifyDataSetChanged()
            }
        }
    }
}
