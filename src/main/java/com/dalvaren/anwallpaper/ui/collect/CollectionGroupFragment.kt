/*
 * Lists the collection groups vertically, reusing the collect list layout and giving it its own
 * title. The groups load in a lifecycle coroutine. Only after they return does the fragment hide
 * the progress bar and choose between the empty layout and the list. The list's layout manager and
 * adapter are attached at that point, not up front. Every view lookup is null-safe, so if the
 * layout lacks one of these ids, that step is skipped instead of throwing.
 */
package com.dalvaren.anwallpaper.ui.collect

import app.ui.action.CollectionGroupAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.repository.AppRepository
import kotlinx.coroutines.launch

class CollectionGroupFragment : Fragment() {

    private val repository = AppRepository.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_collect_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The back press goes through the activity; the groups button from the shared layout is
        // left as the layout defines it.
        view.findViewById<View>(R.id.btn_back)?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        view.findViewById<TextView>(R.id.tv_title)?.text = "收藏分组"

        lifecycleScope.launch {
            val groups = repository.getCollectionGroups()
            // The views are looked up after the suspending call, from the root view captured by
            // onViewCreated.
            val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
            val layoutEmpty = view.findViewById<View>(R.id.layout_empty)
            view.findViewById<View>(R.id.progressBar)?.visibility = View.GONE

            if (groups.isEmpty()) {
                layoutEmpty?.visibility = View.VISIBLE
                rvContent?.visibility = View.GONE
            } else {
                layoutEmpty?.visibility = View.GONE
                rvContent?.visibility = View.VISIBLE
                // The layout manager and adapter are set only when groups exist; with none, the
                // list stays hidden and has no adapter.
                rvContent?.layoutManager = LinearLayoutManager(requireContext())
                // A qualified this is needed because a plain this inside launch refers to the
                // coroutine scope.
                rvContent?.adapter = CollectionGroupAdapter(this@CollectionGroupFragment, groups)
            }
        }
    }
}
