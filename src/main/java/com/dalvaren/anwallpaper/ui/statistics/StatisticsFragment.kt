/*
 * Builds a statistics screen from the repository's collect, view-history and download lists, read
 * one after another in one coroutine on the fragment's lifecycle scope. It shows the three list
 * sizes as totals, groups collected keys into a type distribution with percentages, and lists up
 * to twenty recent history entries. Each list falls back to its empty-state text when it has
 * nothing. The binding is set in onCreateView and cleared in onDestroyView, and every step of the
 * coroutine writes through it.
 */
package com.dalvaren.anwallpaper.ui.statistics

import app.gold.item.GoldRecordAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import model.RecentItem
import model.TypeDistribution
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.databinding.FragmentStatisticsBinding
import kotlinx.coroutines.launch

class StatisticsFragment : Fragment() {

    private var binding: FragmentStatisticsBinding? = null
    private val repository = AppRepository.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStatisticsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnBack.setOnClickListener { findNavController().navigateUp() }

        lifecycleScope.launch {
            val collectList = repository.getCollectList()
            val historyList = repository.getViewHistory()
            val downloadList = repository.getDownloadRecords()

            // 收藏统计
            binding!!.tvTotalCollect.text = collectList.size.toString()

            // 浏览统计
            binding!!.tvTotalHistory.text = historyList.size.toString()

            // 下载统计
            binding!!.tvTotalDownload.text = downloadList.size.toString()

            // 收藏类型分布
            val typeDistribution = if (collectList.isEmpty()) {
                emptyList()
            } else {
                // Maps each type label to the collected keys that fall under it.
                val typeMap = mutableMapOf<String, MutableList<String>>()
                collectList.forEach { key ->
                    val fileName = key.substringAfterLast('/')
                    // The type is the file name's text before the first underscore or hyphen, cut
                    // to eight characters: a/b/nature_01.jpg gives nature, and landscape.jpg,
                    // which has neither separator, gives landscap.
                    val parts = fileName.split('_', '-')
                    val type = if (parts.isNotEmpty()) {
                        parts[0].take(8)
                    } else {
                        "其他"
                    }
                    typeMap.getOrPut(type) { mutableListOf() }.add(key)
                }
                val total = collectList.size.toFloat()
                // Largest groups come first, and percentages are truncated toward zero, so three
                // groups of one out of three items each show 33 and sum to 99.
                typeMap.entries.sortedByDescending { it.value.size }.map { (type, items) ->
                    TypeDistribution(type, items.size, (items.size / total * 100).toInt())
                }
            }

            // This is empty only when nothing is collected, because every collected key is added
            // to some group.
            if (typeDistribution.isEmpty()) {
                binding!!.tvNoDistribution.visibility = View.VISIBLE
                binding!!.rvTypeDistribution.visibility = View.GONE
            } else {
                binding!!.tvNoDistribution.visibility = View.GONE
                binding!!.rvTypeDistribution.visibility = View.VISIBLE
                binding!!.rvTypeDistribution.layoutManager = LinearLayoutManager(requireContext())
                binding!!.rvTypeDistribution.adapter = GoldRecordAdapter(2, typeDistribution)
            }

            // 最近浏览
            val recentList = historyList.takeLast(20).map { path ->
                val fileName = path.substringAfterLast('/')
                // hashCode is the index of the first dot, not a hash; the name is cut there, so
                // photo.v2.png becomes photo, and a name with no dot is kept whole.
                val hashCode = fileName.indexOf('.')
                RecentItem(if (hashCode != -1) fileName.substring(0, hashCode) else fileName)
            }

            // This is empty only when the history is empty, since takeLast(20) keeps up to the
            // last twenty entries in list order.
            if (recentList.isEmpty()) {
                binding!!.tvNoRecent.visibility = View.VISIBLE
                binding!!.rvRecent.visibility = View.GONE
            } else {
                binding!!.tvNoRecent.visibility = View.GONE
                binding!!.rvRecent.visibility = View.VISIBLE
                binding!!.rvRecent.layoutManager = LinearLayoutManager(requireContext())
                binding!!.rvRecent.adapter = GoldRecordAdapter(1, recentList)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }
}
