/*
 * Reads the current display metrics and shows width, height, density and the width-to-height ratio
 * in the bound views. It also derives five size strings from width and height and lists them in a
 * vertical RecyclerView through an adapter. The binding is created in onCreateView, used in
 * onViewCreated and cleared in onDestroyView, so it is non-null only between those callbacks.
 */
package com.dalvaren.anwallpaper.ui.tools

import app.gold.item.GoldRecordAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.tools.RecommendedSize
import com.dalvaren.anwallpaper.databinding.FragmentScreenDetectBinding

class ScreenDetectFragment : Fragment() {

    /**
     * Holds the binding only while the view exists, and every !! access below relies on that
     * window.
     */
    private var binding: FragmentScreenDetectBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScreenDetectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnBack.setOnClickListener { findNavController().navigateUp() }

        val dm = resources.displayMetrics
        val width = dm.widthPixels
        val height = dm.heightPixels
        val density = dm.densityDpi
        // The check avoids division by zero. For example, 1080x2400 gives 0.45, formatted to two
        // decimals in the default locale.
        val ratio = if (height > 0) String.format("%.2f", width.toFloat() / height) else "--"

        binding!!.tvWidth.text = width.toString()
        binding!!.tvHeight.text = height.toString()
        binding!!.tvDensity.text = density.toString()
        binding!!.tvRatio.text = ratio

        // Each value is a "WxH" string. For a 1080x2400 screen the next lines give 2160x4800,
        // 1080x4800, 2160x2400 and, with integer division, 540x1200.
        val standard = "${width}x${height}"
        val hd = "${width * 2}x${height * 2}"
        val phonePortrait = "${width}x${height * 2}"
        val phoneLandscape = "${width * 2}x${height}"
        val thumbnail = "${width / 2}x${height / 2}"

        val sizes = listOf(
            RecommendedSize("标准", standard, "最佳适配当前屏幕"),
            RecommendedSize("超清", hd, "2倍分辨率，更清晰"),
            RecommendedSize("竖屏壁纸", phonePortrait, "适合全屏壁纸"),
            RecommendedSize("横屏壁纸", phoneLandscape, "适合横屏壁纸"),
            RecommendedSize("锁屏", thumbnail, "省电且清晰")
        )

        binding!!.rvSizes.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvSizes.adapter = GoldRecordAdapter(sizes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view tree after
        // navigation.
        binding = null
    }
}
