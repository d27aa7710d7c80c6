/*
 * Shows the viewing history as a two-column grid and switches to an empty placeholder when the
 * repository returns no entries. onCreateView inflates the layout, and onViewCreated wires the
 * toolbar and clear button, builds the grid and its adapter, then calls loadData. loadData and the
 * clear confirmation call the repository inside lifecycleScope coroutines. loadData replaces the
 * adapter's whole image list and redraws it. The three lateinit view fields are assigned only in
 * onViewCreated, so loadData must not run before then.
 */
package com.dalvaren.anwallpaper.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import wallpaper.history.adapter.HistoryClickListener
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import wallpaper.history.adapter.WallpaperAdapter as HistoryAdapter

class HistoryFragment : Fragment() {

    /**
     * One shared repository instance comes from getInstance; internal visibility lets other code
     * in the module reach it.
     */
    internal val repository = AppRepository.getInstance()
    private lateinit var rvContent: RecyclerView
    private lateinit var layoutEmpty: View
    private lateinit var btnClear: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back (0), and clear after confirming (1): HistoryClickListener and ClearHistoryListener.
        view.findViewById<View>(R.id.toolbar).setOnClickListener(HistoryClickListener(this, 0))
        btnClear = view.findViewById<View>(R.id.btnClear)
        btnClear.setOnClickListener(HistoryClickListener(this, 1))

        // These lookups must come before loadData at the end of this method, because loadData
        // reads all three view fields.
        rvContent = view.findViewById(R.id.rv_content)
        layoutEmpty = view.findViewById(R.id.layout_empty)
        rvContent.layoutManager = GridLayoutManager(requireContext(), 2)
        // Tapping an image opens the detail screen and passes that image's img value under the
        // "imagepath" key.
        rvContent.adapter = HistoryAdapter(this) { img ->
            findNavController().navigate(
                R.id.action_history_to_wallpaperDetail,
                bundleOf("imagepath" to img.img)
            )
        }

        loadData()
    }

    private fun showClearConfirm() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.clear_history_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch {
                    // loadData runs only after clearViewHistory returns, so the reload sees the
                    // cleared history and switches to the empty layout.
                    repository.clearViewHistory()
                    loadData()
                    // Shown only while the page still has its view; the clear itself is done either way.
                    view?.let { Snackbar.make(it, R.string.history_cleared, Snackbar.LENGTH_SHORT).show() }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    internal fun loadData() {
        // The coroutine is tied to the fragment's lifecycle, not the view's.
        lifecycleScope.launch {
            val history = repository.getViewHistory()
            // With no history there is nothing to clear, so the clear button is hidden along with
            // the grid.
            if (history.isEmpty()) {
                layoutEmpty.visibility = View.VISIBLE
                rvContent.visibility = View.GONE
                btnClear.visibility = View.GONE
            } else {
                layoutEmpty.visibility = View.GONE
                rvContent.visibility = View.VISIBLE
                btnClear.visibility = View.VISIBLE
                // This cast relies on onViewCreated having installed a HistoryAdapter.
                val adapter = rvContent.adapter as HistoryAdapter
                // Each history entry is wrapped in its own WallpaperImage; for example, three
                // stored entries give a three-item grid.
                adapter.images = history.map { img -> WallpaperImage(img) }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The layout must contain the toolbar, btnClear, rv_content and layout_empty ids that
     * onViewCreated looks up.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_history, container, false)
}
