/*
 * Shows one wallpaper whose path arrives in the fragment arguments, with share, download and
 * collect buttons and a horizontal row of related wallpapers. onViewCreated reads imagePath, binds
 * every view, wires the clicks and then starts separate lifecycleScope coroutines that record the
 * view in history, read the collected flag and fill the related list. Clicks are handed to
 * listener objects that receive this fragment, so the share, download and collect methods are
 * public. isCollected is the shared state that toggleCollect flips and updateCollectButton draws,
 * and both need the views bound and the fragment attached.
 */
package com.dalvaren.anwallpaper.ui.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.DetailActionListener
import app.ui.common.DialogActionListener
import app.ui.common.ImageSizeTarget
import app.ui.common.WallpaperAdapter as RelatedAdapter
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.core.utils.DownloadUtil
import com.dalvaren.anwallpaper.core.utils.PermissionRequester
import com.dalvaren.anwallpaper.data.model.WallpaperImage
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.data.repository.AuthRepository
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * 壁纸详情页
 *
 * 功能：
 * - 返回按钮
 * - 壁纸大图及尺寸显示
 * - 底部按钮区：分享/下载/收藏/颜色分析/封面diy
 * - 收藏按钮状态切换(图标+文字)
 * - 下方相关推荐列表
 */
class DetailFragment : Fragment() {

	// ==================== Views 对接XML ====================
	private lateinit var ivWallpaper: ImageView
	/**
	 * Unlike the other views this one is not private, so code outside the fragment can reach it.
	 */
	lateinit var tvImageSize: TextView
	private lateinit var btnBack: FrameLayout
	private lateinit var btnShare: View
	private lateinit var btnDownload: View
	private lateinit var btnCollect: View
	private lateinit var ivCollect: ImageView
	private lateinit var tvCollect: TextView
	private lateinit var btnColorAnalysis: View
	private lateinit var btnDiy: View
	private lateinit var rvRelated: RecyclerView
	private lateinit var layoutLoading: View

	// ==================== 调用Repository ====================
	private val wallpaperRepo = AppRepository.instance
	/**
	 * The same AppRepository instance as wallpaperRepo, kept under a second name for the collect
	 * and history calls.
	 */
	private val collectRepo = AppRepository.instance
	/**
	 * Resolved only on first use, which is the login check in toggleCollect.
	 */
	private val authRepo by lazy { AuthRepository.instance }

	// ==================== 数据 ====================
	@JvmField
	var imagePath = ""
	/**
	 * Stays false until the coroutine in onViewCreated reads the stored state, so a collect click
	 * before that read returns acts as if the wallpaper were not collected.
	 */
	private var isCollected = false
	private var relatedList: List<WallpaperImage> = emptyList()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_detail, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// 获取传递的图片路径
		imagePath = arguments?.getString("imagepath") ?: ""

		// ==================== 初始化XML Views ====================
		ivWallpaper = view.findViewById(R.id.iv_wallpaper)
		tvImageSize = view.findViewById(R.id.tv_image_size)
		btnBack = view.findViewById(R.id.btn_back)
		btnShare = view.findViewById(R.id.btn_share)
		btnDownload = view.findViewById(R.id.btn_download)
		btnCollect = view.findViewById(R.id.btn_collect)
		ivCollect = view.findViewById(R.id.iv_collect)
		tvCollect = view.findViewById(R.id.tv_collect)
		btnColorAnalysis = view.findViewById(R.id.btn_color_analysis)
		btnDiy = view.findViewById(R.id.btn_diy)
		rvRelated = view.findViewById(R.id.rv_related)
		layoutLoading = view.findViewById(R.id.layout_loading)

		// ==================== 按钮点击事件 ====================
		btnBack.setOnClickListener { findNavController().navigateUp() }
		// Share (0), download (1) and collect (2); toggleCollect suspends, so it runs in lifecycleScope
		// and is cancelled with the fragment.
		btnShare.setOnClickListener(DetailClickListener(this, 0))
		btnDownload.setOnClickListener(DetailClickListener(this, 1))
		btnCollect.setOnClickListener(DetailClickListener(this, 2))
		btnColorAnalysis.setOnClickListener(DetailActionListener(this, 1))
		btnDiy.setOnClickListener(DetailActionListener(this, 2))

		// 相关推荐列表（横向）
		rvRelated.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		// Clicking a related item pops this detail entry inclusively before navigating to a new
		// one, so chains of related clicks replace the detail page instead of stacking copies on
		// the back stack.
		rvRelated.adapter = RelatedAdapter(this) { image ->
			findNavController().popBackStack(R.id.wallpaperDetailFragment, true)
			findNavController().navigate(R.id.wallpaperDetailFragment, Bundle().apply { putString("imagepath", image.img) })
		}

		// ==================== 初始化数据 ====================
		// Opening a wallpaper is viewing it: it goes to the front of the view history.
		if (imagePath.isNotEmpty()) lifecycleScope.launch { collectRepo.addViewHistory(imagePath) }
		lifecycleScope.launch {
			isCollected = collectRepo.isCollected(imagePath)
			updateCollectButton()
		}

		// Two requests for the same path: a bitmap request handed to ImageSizeTarget with this
		// fragment, and the normal load that displays the image in ivWallpaper.
		if (imagePath.isNotEmpty()) {
			Glide.with(this)
				.asBitmap()
				.load(imagePath)
				.into(ImageSizeTarget(this))
			Glide.with(this).load(imagePath).into(ivWallpaper)
		} else {
			// requireView is valid here because onViewCreated runs only after the view exists.
			Snackbar.make(requireView(), "图片路径无效", Snackbar.LENGTH_SHORT).show()
		}

		lifecycleScope.launch {
			wallpaperRepo.getRandomWallpaper().onSuccess { data ->
				relatedList = data.filter { it.img != imagePath }.take(6)
				// The adapter set above is always a RelatedAdapter, so this cast holds; the whole
				// list is replaced, hence the full data-set refresh.
				val adapter = rvRelated.adapter as RelatedAdapter
				adapter.items = relatedList
				adapter.notifyDataSetChanged()
			}
		}
	}

	fun shareWallpaper() {
		// The first lambda runs once storage access is available; the second shows a toast when it
		// is refused.
		PermissionRequester.requestStorageIfNeeded(this, {
			lifecycleScope.launch {
				layoutLoading.visibility = View.VISIBLE
				try { DownloadUtil.shareWallpaper(requireActivity(), imagePath) }
				finally { layoutLoading.visibility = View.GONE }
			}
		}) {
			ToastHelper.show("未授权,无法分享壁纸")
		}
	}

	/**
	 * Same permission, overlay and toast pattern as shareWallpaper, with the download call in its
	 * place.
	 */
	fun downloadWallpaper() {
		PermissionRequester.requestStorageIfNeeded(this, {
			lifecycleScope.launch {
				layoutLoading.visibility = View.VISIBLE
				try { DownloadUtil.downloadWallpaper(requireActivity(), imagePath) }
				finally { layoutLoading.visibility = View.GONE }
			}
		}) {
			ToastHelper.show("未授权,无法下载壁纸")
		}
	}

	/**
	 * Each state sets the icon, its tint, the label and the label colour together, so no partial
	 * state is drawn; requireContext throws if the fragment is detached.
	 */
	private fun updateCollectButton() {
		if (isCollected) {
			ivCollect.setImageResource(R.drawable.ios_collected)
			ivCollect.setColorFilter(ContextCompat.getColor(requireContext(), R.color.primary))
			tvCollect.setText(R.string.wallpaper_cancel_collect)
			tvCollect.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
		} else {
			ivCollect.setImageResource(R.drawable.ios_uncollect)
			ivCollect.setColorFilter(ContextCompat.getColor(requireContext(), R.color.on_bg))
			tvCollect.setText(R.string.wallpaper_collect)
			tvCollect.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_bg))
		}
	}

	suspend fun toggleCollect() {
		// A logged-out user gets a dialog whose confirm button goes to DialogActionListener and
		// whose cancel does nothing; the collected state is left untouched.
		if (!authRepo.isLoggedIn()) {
			AlertDialog.Builder(requireContext())
				.setMessage(R.string.auth_not_login)
				.setCancelable(true)
				.setPositiveButton(R.string.action_confirm, DialogActionListener(this, 0))
				.setNegativeButton(R.string.action_cancel) { d,w-> }
				.show()
			return
		}
		// The flag is set only after the repository call returns, so if that call throws, the flag
		// and the button keep their old state.
		if (!isCollected) {
			collectRepo.addCollect(imagePath)
			isCollected = true
			updateCollectButton()
			Snackbar.make(requireView(), R.string.wallpaper_collect_success, Snackbar.LENGTH_SHORT).show()
		} else {
			collectRepo.removeCollect(imagePath)
			isCollected = false
			updateCollectButton()
			Snackbar.make(requireView(), R.string.wallpaper_cancel_success, Snackbar.LENGTH_SHORT).show()
		}
	}
}
