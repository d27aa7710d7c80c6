/*
 * Hosts a wallpaper editor that loads a picture, lets the user adjust it, blur it, add text and
 * stickers, and check the screen notch, then draws every layer onto the picture to save it or set
 * it as wallpaper. Editing state lives in DiyEditorViewModel's state flow: the fragment forwards
 * user actions to the view model and collects each new state through CollectorAdapter. Many clicks
 * go through numbered listener and callback objects that are handed this fragment. onViewCreated
 * wires the toolbars, panels and canvas before it starts collecting, because setupPanels fills the
 * panel fields that later steps read. renderComposite maps layer positions from view pixels to
 * picture pixels.
 */
package com.dalvaren.anwallpaper.ui.diy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.databinding.FragmentDiyEditorBinding
import com.dalvaren.anwallpaper.ui.diy.util.NotchDetector.NotchType
import com.dalvaren.anwallpaper.ui.diy.util.WallpaperExporter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.Slider
import app.diy.BitmapLoadListener
import app.diy.DiyClickListener
import app.diy.NotchToastClickListener
import app.diy.DiyEditorCallback
import app.diy.EditorState
import app.diy.StickerAdapter
import app.flow.CollectorAdapter
import layer.StickerLayer
import layer.TextLayer
import notch.NotchInfo
import toast.ToastHelper
import kotlinx.coroutines.launch

/**
 * Fields and methods that the numbered listener and callback objects may need are left
 * non-private, because those objects get only this fragment to work with.
 */
class DiyEditorFragment : Fragment() {

    private var _binding: FragmentDiyEditorBinding? = null
    /**
     * The backing field is set only between onCreateView and onDestroyView, so reading binding
     * outside that span throws a NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * The delegated property's JVM getter is renamed because, under its default name, it would
     * clash with the public getViewModel() declared below.
     */
    @get:JvmName("viewModelInstance")
    private val viewModel: DiyEditorViewModel by viewModels()

    // 工具面板 View 引用
    @JvmField var adjustPanel: LinearLayout? = null
    /**
     * Each panel field stays null until setupPanels assigns it, and showPanel and
     * updateBlurButtons skip any panel that is null.
     */
    @JvmField var textPanel: LinearLayout? = null
    @JvmField var stickerPanel: LinearLayout? = null
    @JvmField var blurPanel: LinearLayout? = null
    @JvmField var cropPanel: LinearLayout? = null

    // 图片选择器: the picture, or a sticker when pendingImagePick is set (DiyEditorCallback 1)
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { DiyEditorCallback(this, 1).onActivityResult(it) }

    // 权限请求 (DiyEditorCallback 0)
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { DiyEditorCallback(this, 0).onActivityResult(it) }

    /** An album pick is meant as a sticker, not as the picture. */
    @JvmField
    var pendingImagePick = false

    // 贴纸适配器 + 当前选中的贴纸信息
    var stickerAdapter: StickerAdapter? = null
    /**
     * The id and the emoji together mark the last emoji sticker that was added, and deselecting
     * removes that layer only when both match. A long press on a sticker sets only the id.
     */
    var selectedLayerId: String? = null
    var selectedStickerEmoji: String? = null

    /** Each shown layer's view, by layer id; CollectorAdapter (kind 2) keeps it in step with the state. */
    val layerViews = mutableMapOf<String, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container, because the fragment
        // manager adds the returned root view itself.
        _binding = FragmentDiyEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 当前目的地为 DIY 页时隐藏返回按钮
        val isDiyDestination = findNavController().currentDestination?.id == R.id.diyEditorFragment
        // When this editor is the current navigation destination, the back button is hidden; from
        // any other destination it stays visible.
        binding.btnBack.visibility = if (isDiyDestination) View.GONE else View.VISIBLE

        setupTopToolbar()
        setupBottomToolbar()
        setupPanels()
        setupCanvasCallbacks()
        setupBottomActions()

        // 观察状态流
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope, so it is cancelled in onDestroyView
            // before the binding is cleared.
            viewModel.state.collect(CollectorAdapter(this@DiyEditorFragment, 2))
        }

        // 处理传入的图片路径（自定义背景从相册/URL选择的图片）
        arguments?.getString("imagepath")?.let { imagePath ->
            loadImage(imagePath)
        }

        // 监听 diy_wallpaper_request 结果
        parentFragmentManager.setFragmentResultListener("diy_wallpaper_request", viewLifecycleOwner, DiyEditorCallback(this, 2))

        // 显示当前刘海屏类型
        val notchInfo = detectNotch()
        // This lookup needs cropPanel, which setupPanels assigned earlier in this method. If it
        // had not, the label would silently stay unset.
        val tvNotchType = cropPanel?.findViewById<TextView>(R.id.tv_notch_status)
        // Every cutout type other than NONE shows the same notch text; detectNotch explains how
        // that type is chosen.
        tvNotchType?.text = when (notchInfo.type) {
            NotchType.NONE -> getString(R.string.notch_edit_type_none)
            else -> getString(R.string.notch_edit_type_notch)
        }
    }

    fun getViewModel(): DiyEditorViewModel {
        return viewModel
    }

    private fun renderState(state: EditorState) {
        val currentBinding = _binding ?: return
        currentBinding.canvasView.setBackgroundBitmap(state.displayBitmap)
        currentBinding.canvasView.setLayers(state.layers)
        updateBlurButtons(state.blurType)
    }

    /**
     * 渲染当前所有图层（含贴纸），返回合成 Bitmap
     * 底图用原始尺寸 bitmap，图层坐标从 View 坐标系映射到 bitmap 坐标系
     */
    fun renderComposite(): Bitmap? {
        val canvasView = binding.canvasView
        val viewModel = getViewModel()
        val viewWidth = canvasView.width
        val viewHeight = canvasView.height
        val state = viewModel.state.value
        // The displayed bitmap is preferred. The view model's sourceBitmap is used only when none
        // is shown, and null comes back when neither exists.
        val baseBitmap = state.displayBitmap ?: viewModel.sourceBitmap ?: return null

        // Before the canvas view has been laid out, its width or height is 0, so the base bitmap
        // itself comes back (not a copy) and every layer is left out.
        if (viewWidth <= 0 || viewHeight <= 0 || state.layers.isEmpty()) {
            // 无图层，直接返回底图
            return baseBitmap
        }

        // 复制底图为可编辑的 bitmap
        val result = baseBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)

        // 计算底图在 View 中的缩放和偏移
        val scale = minOf(viewWidth.toFloat() / baseBitmap.width, viewHeight.toFloat() / baseBitmap.height)
        val offsetX = (viewWidth - baseBitmap.width * scale) / 2f
        val offsetY = (viewHeight - baseBitmap.height * scale) / 2f

        // One Paint is shared by all layers, so every branch sets its own alpha (and text branches
        // their colour and size) before drawing.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        state.layers.forEach { layer ->
            when (layer) {
                is StickerLayer -> {
                    // Layer positions are in view pixels. Subtracting the offset and dividing by
                    // scale maps them into bitmap pixels, so with the numbers above a layer at x =
                    // 60 lands at bitmap x = 0. The sticker's bitmap is shown at the layer's scale,
                    // which divided by scale gives bitmap pixels, and turned about its top left as
                    // its view is. Scale is posted before translate so the translation itself is
                    // not rescaled.
                    val matrix = Matrix().apply {
                        postScale(layer.scaleX / scale, layer.scaleY / scale)
                        postRotate(layer.rotation)
                        postTranslate((layer.x - offsetX) / scale, (layer.y - offsetY) / scale)
                    }
                    // Alpha is clamped to 0..255, so an out-of-range layer alpha is drawn fully
                    // clear or fully opaque rather than wrapping.
                    paint.alpha = layer.alpha.coerceIn(0, 255)
                    // save and restore keep each sticker's matrix from adding to the next layer's
                    // transform.
                    canvas.save()
                    canvas.concat(matrix)
                    canvas.drawBitmap(layer.bitmap, 0f, 0f, paint)
                    canvas.restore()
                }

                is TextLayer -> {
                    // setColor also replaces the paint's alpha with the colour's own alpha, which
                    // is why the layer alpha is applied after it.
                    paint.color = layer.textColor
                    // Text size is the size its view shows (at the layer's scale), converted to
                    // bitmap pixels, then textScale applied.
                    paint.textSize =
                        ((layer.view as? TextView)?.textSize ?: layer.textSize) * layer.scaleY / scale * layer.textScale
                    paint.alpha = layer.alpha.coerceIn(0, 255)
                    val x = (layer.x - offsetX) / scale
                    val y = (layer.y - offsetY) / scale
                    canvas.save()
                    // Turned about its top left, as its view is.
                    canvas.rotate(layer.rotation, x, y)
                    // drawText treats y as the baseline, put where the layer's view has it (a text
                    // size below y without a view).
                    val baseline = (layer.view as? TextView)?.let { it.baseline * layer.scaleY / scale } ?: paint.textSize
                    canvas.drawText(layer.text, x, y + baseline, paint)
                    canvas.restore()
                }
            }
        }
        paint.alpha = 255 // 重置
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // ====== 图片加载 ======

    fun loadImage(path: String) {
        // Only http and https paths go to Glide. Any other string is treated as a local file path.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            // A failed load says so; a loaded picture becomes the one edited (BitmapLoadListener).
            Glide.with(this).asBitmap().load(path).listener(BitmapLoadListener(this)).submit()
        } else {
            try {
                // The file is decoded on the calling thread at full size, without the sampling
                // that loadSampledBitmap applies. A null result means the file could not be
                // decoded.
                val bitmap = BitmapFactory.decodeFile(path)
                if (bitmap != null) {
                    viewModel.setImage(bitmap)
                } else {
                    ToastHelper.show("图片加载失败")
                }
            } catch (e: Exception) {
                ToastHelper.show("图片加载失败")
            }
        }
    }

    private fun loadImageFromUri(uri: Uri) {
        val bitmap = loadSampledBitmap(uri)
        if (bitmap != null) {
            viewModel.setImage(bitmap)
        } else {
            ToastHelper.show(ToastHelper.context.getString(R.string.image_load_failed))
        }
    }

    // 使用 inSampleSize 缩放加载，得到长边不超过 512px 的缩略图
    fun loadSampledBitmap(uri: Uri): Bitmap? {
        val resolver = requireContext().contentResolver
        // 先获取图片尺寸
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The bounds-only pass reads just the size, and it consumes the stream, so the decode
        // below opens the URI a second time.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        val origW = options.outWidth
        val origH = options.outHeight
        // When the bounds pass yields no positive size (for example, the stream could not be
        // opened), nothing is decoded and null is returned.
        if (origW <= 0 || origH <= 0) return null
        // 计算 inSampleSize：确保缩略图长边 ≤ 512px
        val maxDim = maxOf(origW, origH)
        var sampleSize = 1
        // The sample size doubles until the long edge fits. For a 4000×3000 image: 4000 goes to
        // 2000, then 1000, then 500 at sampleSize 8, giving about 500×375.
        while (maxDim / sampleSize > 512) {
            sampleSize *= 2
        }
        // 加载缩略图
        val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // A null stream, or a decode failure, makes the method return null.
        return resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, decodeOptions)
        }
    }

    // Android 10 及以上无需存储权限，否则先申请读取权限
    fun checkPermissionAndPick() {
        // From API 29 (Q) the picker is launched with no permission check. Below that, a missing
        // read permission is requested first, and the answer goes to DiyEditorCallback(0).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchImagePicker()
        } else {
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        pickImageLauncher.launch(intent)
    }

    // ====== 工具栏 ======

    private fun setupTopToolbar() {
        // Leaving with unsaved changes asks first (DiyClickListener 11).
        binding.btnBack.setOnClickListener(DiyClickListener(this, 11))
        // Undo and redo are handled entirely by the view model's stacks; the fragment only
        // receives the resulting state.
        binding.btnUndo.setOnClickListener { viewModel.undo() }
        binding.btnRedo.setOnClickListener { viewModel.redo() }
        // An online wallpaper from the picker (0), or a picture from the album (1).
        binding.btnGoSelect.setOnClickListener(DiyClickListener(this, 0))
        binding.btnSelectFromAlbum.setOnClickListener(DiyClickListener(this, 1))
    }

    private fun setupBottomToolbar() {
        // Each tool shows its panel and becomes the current tool (ToolClickListener); blur, text and
        // stickers need a picture.
        binding.toolAdjust.setOnClickListener(ToolClickListener(this, 0))
        binding.toolText.setOnClickListener(ToolClickListener(this, 1))
        binding.toolSticker.setOnClickListener(ToolClickListener(this, 2))
        binding.toolBlur.setOnClickListener(ToolClickListener(this, 3))
        binding.toolCrop.setOnClickListener(ToolClickListener(this, 4))
    }

    private fun setupBottomActions() {
        // 应用按钮：始终展示弹窗所有选项
        binding.btnApplyWallpaper.setOnClickListener {
            showExportOptions()
        }

        // 保存按钮：存储合成图到相册
        binding.btnSave.setOnClickListener {
            saveToAlbum()
        }
    }

    // ====== 面板设置 ======

    private fun setupPanels() {
        // 调节面板初始化
        adjustPanel = binding.panelAdjust.root
        adjustPanel?.let { panel ->
            listOf(
                R.id.slider_brightness to "brightness",
                R.id.slider_contrast to "contrast",
                R.id.slider_saturation to "saturation",
                R.id.slider_temperature to "temperature"
            ).forEachIndexed { index, (id, _) ->
                panel.findViewById<Slider>(id)?.addOnChangeListener(AdjustSliderListener(this, index))
            }
            // 重置: an undo step, the adjustments back to zero, the picture drawn again.
            panel.findViewById<View>(R.id.btn_reset_adjust)?.setOnClickListener(ToolClickListener(this, 5))
        }

        // 文字面板初始化
        textPanel = binding.panelText.root
        textPanel?.let { panel ->
            // A text needs a picture; blank text is not added (AddTextClickListener).
            panel.findViewById<View>(R.id.btnAddText)?.setOnClickListener(AddTextClickListener(this, panel))
            // 预设色块动态创建
            val container = panel.findViewById<ViewGroup>(R.id.colorContainer)
            val presetColors = listOf(
                Color.WHITE, Color.BLACK, Color.RED,
                Color.YELLOW, Color.GREEN, Color.BLUE,
                Color.CYAN, Color.MAGENTA
            )
            presetColors.forEach { color ->
                val swatch = View(requireContext()).apply {
                    // The swatch size and margin are raw pixels, not dp, so swatches look smaller
                    // on denser screens.
                    layoutParams = ViewGroup.MarginLayoutParams(48, 48).apply {
                        marginEnd = 8
                    }
                    setBackgroundColor(color)
                    setOnClickListener { }
                }
                container?.addView(swatch)
            }
        }

        // 贴纸面板初始化
        stickerPanel = binding.panelSticker.root
        stickerPanel?.let { panel ->

            // 返回按钮 → 关闭面板
            panel.findViewById<View>(R.id.btnStickerBack)?.setOnClickListener {
                showPanel(null)
            }

            // A picture from the album as a sticker (DiyClickListener 8)
            panel.findViewById<View>(R.id.btnAddFromAlbum)?.setOnClickListener(DiyClickListener(this, 8))

            // 贴纸列表
            val recycler = panel.findViewById<RecyclerView>(R.id.rvStickers)
            recycler?.let {
                it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The adapter reports each tap as the sticker plus whether it is now selected.
                // Selecting adds an emoji layer; deselecting removes a layer.
                stickerAdapter = StickerAdapter { sticker, selected ->
                    val emoji = sticker.emoji
                    if (selected) {
                        // With no picture loaded, hasStickerImage shows a message and the
                        // selection adds nothing.
                        if (!hasStickerImage()) {
                            return@StickerAdapter
                        }
                        // emoji → Bitmap(288×288) → 创建 StickerLayer
                        val emojiBitmap = run {
                            val size = 288
                            val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bmp)
                            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                color = Color.BLACK
                                // The text size is 0.72 of the bitmap side, 288 × 0.72 ≈ 207 px,
                                // leaving room for glyphs that reach outside their font metrics.
                                textSize = size * 0.72f
                                textAlign = Paint.Align.CENTER
                                isSubpixelText = true
                            }
                            val fontMetrics = paint.fontMetrics
                            val centerX = size / 2f
                            val centerY = size / 2f
                            // Ascent is negative and descent positive, so this centres the glyph's
                            // height. With ascent −190 and descent 50, baseline = 144 − (−140 / 2)
                            // = 214.
                            val baseline = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2f
                            canvas.drawText(emoji, centerX, baseline, paint)
                            bmp
                        }
                        // The new layer's id is kept so a later deselect of the same emoji can
                        // remove exactly this layer.
                        val layerId = getViewModel().addStickerLayer(emojiBitmap).id
                        selectedLayerId = layerId
                        selectedStickerEmoji = emoji
                        // 画布尺寸就绪后自适应图层大小
                        binding.canvasView.post(FitLayerRunnable(this, emojiBitmap, layerId))
                        ToastHelper.show(getString(R.string.diy_sticker_added, sticker.name))
                    } else {
                        // 取消选中：删除当前贴纸图层
                        val layerId = selectedLayerId
                        // The tracked layer is removed only when the deselected emoji is the one
                        // last added. Otherwise, whatever layer the view model has selected is
                        // removed.
                        if (layerId != null && selectedStickerEmoji == emoji) {
                            getViewModel().removeLayerById(layerId)
                            selectedLayerId = null
                            selectedStickerEmoji = null
                            ToastHelper.show(getString(R.string.diy_sticker_removed))
                        } else {
                            getViewModel().removeSelectedLayer()
                        }
                    }
                }
                it.adapter = stickerAdapter
            }

        }

        // 模糊面板初始化
        blurPanel = binding.panelBlur.root
        blurPanel?.let { panel ->
            val slider = panel.findViewById<Slider>(R.id.slider_blur_strength)
            val label = panel.findViewById<TextView>(R.id.tv_blur_value)
            slider?.addOnChangeListener { _, value, fromUser ->
                if (!fromUser) return@addOnChangeListener
                // Each drag step updates the blur, and finishBlur runs once on release. A drag
                // therefore ends with a single finishing call, not one per step.
                viewModel.updateBlur(value)
                // 更新显示的半径值
                label?.text = ToastHelper.context.getString(R.string.diy_blur_current_radius, value.toInt())
            }
            // 拖动结束完成模糊操作记录
            slider?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {}
                override fun onStopTrackingTouch(slider: Slider) {
                    viewModel.finishBlur()
                }
            })
            panel.findViewById<View>(R.id.btn_gaussian_blur)?.setOnClickListener {
                setBlurType(BlurType.GAUSSIAN)
            }
            panel.findViewById<View>(R.id.btn_radial_blur)?.setOnClickListener {
                setBlurType(BlurType.RADIAL)
            }

            // 画笔模糊
            panel.findViewById<View>(R.id.btn_brush_blur)?.setOnClickListener {
                setBlurType(BlurType.BRUSH)
            }
        }

        // 裁剪面板初始化
        cropPanel = binding.panelCrop.root
        cropPanel?.let { panel ->

            // 应用裁剪按钮
            panel.findViewById<View>(R.id.btn_apply_notch)?.setOnClickListener {
                viewModel.applyCrop()
            }

            // 刘海屏避让
            panel.findViewById<View>(R.id.btn_smart_avoid)?.setOnClickListener {
                val sdkInt = android.os.Build.VERSION.SDK_INT
                // API 28 is P, the level at which detectNotch starts reading the display cutout.
                // Below it, a message is shown and DiyClickListener(7) never runs.
                if (sdkInt < 28) {
                    ToastHelper.show(ToastHelper.context.getString(R.string.notch_toast))
                    return@setOnClickListener
                }
                DiyClickListener(this, 7).onClick(it)
            }
            panel.findViewById<View>(R.id.btn_notch_pole)?.setOnClickListener(NotchToastClickListener(0))
        }
    }

    // ====== 画布回调 ======

    private fun setupCanvasCallbacks() {
        // 点击空白取消选中
        binding.canvasView.setOnLayerClickListener { layer ->
            if (layer == null) {
                // Only the selection is cleared: a tap on empty space keeps every layer and never
                // leaves one selected.
                viewModel.updateState { it.clearSelectionOnly() }
                // The adapter is refreshed only when it had an emoji selected, which spares a full
                // rebind on ordinary taps.
                stickerAdapter?.let {
                    if (it.selectedEmoji != null) {
                        it.selectedEmoji = null
                        it.notifyDataSetChanged()
                    }
                }
                selectedLayerId = null
                selectedStickerEmoji = null
            }
        }

        // 长按选中图层
        binding.canvasView.setOnLayerPressListener { layer ->
            if (!layer.isLocked) {
                viewModel.updateState { it.selectLayer(layer, layer.id) }
            }
            if (layer is StickerLayer) {
                selectedLayerId = layer.id
            }
        }

        // 双指点击删除：仅贴纸图层可删除，文字不可删除
        binding.canvasView.setOnLayerTapListener { layer, allPointersDown ->
            if (allPointersDown) {
                if (layer is StickerLayer) {
                    getViewModel().removeLayerById(layer.id)
                    // 同步重置贴纸选中状态
                    stickerAdapter?.let {
                        if (it.selectedEmoji != null) {
                            it.selectedEmoji = null
                            it.notifyDataSetChanged()
                        }
                    }
                    selectedLayerId = null
                    selectedStickerEmoji = null
                    ToastHelper.show(getString(R.string.diy_sticker_removed))
                } else {
                    viewModel.updateState { it.clearSelectionOnly() }
                }
            }
        }
        binding.canvasView.setOnLayerTransformListener { layerId, x, y, width, height, rotation ->
            val layer = viewModel.state.value.layers.find { it.id == layerId }
            if (layer is StickerLayer) {
                viewModel.moveStickerLayer(layerId,
                    x.coerceAtLeast(0f),
                    y.coerceAtLeast(0f),
                    width, height, rotation)
            } else {
                // Text layers receive only position and rotation; the width and height from the
                // transform are dropped.
                viewModel.moveTextLayer(layerId,
                    x.coerceAtLeast(0f),
                    y.coerceAtLeast(0f),
                    rotation)
            }
        }

        binding.btnApplyWallpaper.setOnClickListener {
            showExportOptions()
        }
        binding.btnSave.setOnClickListener {
            saveToAlbum()
        }
    }

    // ====== 刘海屏检测 ======

    /** 检测刘海屏信息 */
    private fun detectNotch(): NotchInfo {
        val activity = requireActivity()
        val sdkInt = android.os.Build.VERSION.SDK_INT

        if (sdkInt >= android.os.Build.VERSION_CODES.P) {
            // API 28+: 使用 WindowInsets.displayCutout
            val insets = activity.window.decorView.rootWindowInsets
            val cutout = insets?.displayCutout
            if (cutout != null) {
                val rects: List<Rect> = cutout.boundingRects
                if (rects.isEmpty()) {
                    return NotchInfo(NotchType.NONE, emptyList(), 0, 0)
                }
                // The first matching case wins. One rect under 100 px tall is WATERDROP, and any
                // two rects are POLE. A single rect 100 px or taller is PILL, because its width
                // always exceeds half the total. For widths 300, 50 and 50 the total is 400, and
                // 300 > 200 gives PILL.
                val type = when {
                    // 水滴屏：单区域 + 高度小
                    rects.size == 1 && rects[0].height() < 100 -> NotchType.WATERDROP
                    // 双孔屏：两个对称孔洞
                    rects.size == 2 -> NotchType.POLE
                    // 胶囊屏：某一区域宽度超过全部区域宽度之和的一半
                    rects.any { it.width() > rects.sumOf { r -> r.width() } / 2 } -> NotchType.PILL
                    // 其他类型归为窄刘海
                    else -> NotchType.NARROW
                }
                return NotchInfo(
                    type = type,
                    rects = rects,
                    safeInsetTop = cutout.safeInsetTop,
                    safeInsetBottom = cutout.safeInsetBottom
                )
            } else {
                return NotchInfo(NotchType.NONE, emptyList(), 0, 0)
            }
        } else {
            // API < 28: 兜底，使用宽高比估算
            val dm = activity.resources.displayMetrics
            // The ratio is width over height in the current orientation. Landscape gives a ratio
            // above 1, which lands in NARROW.
            val ratio = dm.widthPixels.toFloat() / dm.heightPixels.toFloat()
            // For example, 1080×1920 gives 0.5625, which is NARROW; 1080×2040 gives about 0.529,
            // which is PILL; and 1080×2160 gives exactly 0.5, which is NONE.
            val estimatedType = when {
                ratio > 0.55 -> NotchType.NARROW
                ratio > 0.50 -> NotchType.PILL // 胶囊
                else -> NotchType.NONE
            }
            return NotchInfo(estimatedType, emptyList(), 0, 0)
        }
    }

    // ====== 面板切换 ======

    fun showPanel(panel: View?) {
        // All five panels are hidden first, so at most one of them is visible afterwards. Passing
        // null simply closes them all.
        listOf(adjustPanel, textPanel, stickerPanel, blurPanel, cropPanel).forEach { it?.visibility = View.GONE }
        panel?.visibility = View.VISIBLE
    }

    /** 更新模糊按钮选中状态（选中：厚边框 + 强调色文字） */
    private fun updateToggleButton(button: MaterialButton?, isSelected: Boolean) {
        button ?: return
        val colorPrimary = ContextCompat.getColor(requireContext(), com.dalvaren.anwallpaper.R.color.wallpaper_primary_light)
        val colorSurface = ContextCompat.getColor(requireContext(), com.dalvaren.anwallpaper.R.color.wallpaper_surface)
        val selectedStroke = if (isSelected) colorPrimary else colorSurface
        val selectedText = if (isSelected) colorPrimary else colorSurface
        button.setTextColor(selectedText)
        button.strokeColor = ColorStateList.valueOf(selectedStroke)
        // Stroke width is in pixels: 2 when selected and 1 otherwise.
        button.strokeWidth = if (isSelected) 2 else 1
    }

    fun hasStickerImage(): Boolean {
        // Besides returning the flag, this shows the need-image message when there is no picture,
        // so callers do not show their own.
        val hasBitmap = viewModel.state.value.hasImage
        if (!hasBitmap) {
            ToastHelper.show(getString(R.string.diy_sticker_need_image))
        }
        return hasBitmap
    }

    fun saveToAlbum() {
        if (!viewModel.state.value.hasImage) {
            ToastHelper.show(getString(R.string.diy_sticker_need_image))
            return
        }
        // A null composite returns silently; only a missing picture is reported to the user.
        val composite = renderComposite() ?: return
        // Saving runs in the view's lifecycle scope, so leaving the screen cancels any save still
        // in progress.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = WallpaperExporter.saveToAlbum(requireActivity(), composite)
            if (result.isSuccess) {
                ToastHelper.show(getString(R.string.saved_to_album))
            } else {
                ToastHelper.show(getString(R.string.export_failed))
            }
        }
    }

    fun showExportOptions() {
        val options = arrayOf(
            getString(R.string.apply_preset_to_home),
            getString(R.string.apply_preset_to_lock),
            getString(R.string.apply_preset_to_both)
        )
        // ApplyWallpaperClickListener receives the clicked item's position, so it sees the items
        // in the order of the options array above.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.action_apply_wallpaper)
            .setItems(options, ApplyWallpaperClickListener(this))
            .show()
    }

    fun applyWallpaper(composite: Bitmap, target: WallpaperExporter.ExportTarget) {
        // This uses the fragment's lifecycle scope rather than the view's, so applying continues
        // after the view is destroyed, as long as the fragment lives.
        lifecycleScope.launch {
            val result = WallpaperExporter.applyWallpaper(
                composite, requireActivity(), target)
            if (result.isSuccess) {
                ToastHelper.show(getString(R.string.wallpaper_applied))
            } else {
                ToastHelper.show(getString(R.string.export_failed))
            }
        }
    }

    fun setBlurType(type: BlurType) {
        if (!viewModel.state.value.hasImage){
            ToastHelper.show(getString(R.string.diy_blur_need_image))
        } else {
            if (viewModel.state.value.hasImage) {
                // The undo snapshot is taken before the blur type changes, so undo brings back the
                // previous type and image.
                viewModel.saveToUndoStack()
                viewModel.updateState { it.copy(blurType = type) }
                viewModel.updateDisplayBitmap()
            }
            val label = when (type) {
                BlurType.GAUSSIAN -> getString(R.string.blur_gaussian)
                BlurType.RADIAL -> getString(R.string.blur_radial)
                BlurType.BRUSH -> getString(R.string.blur_brush)
            }
            ToastHelper.show(getString(R.string.diy_blur_type_switched, label))
            // The buttons are updated here as well as from state, so the highlight follows the tap
            // at once.
            updateBlurButtons(type)
        }
    }

    fun updateBlurButtons(type: BlurType) {
        val panel = blurPanel ?: return
        val gaussianBtn = panel.findViewById<MaterialButton>(R.id.btn_gaussian_blur)
        val radialBtn = panel.findViewById<MaterialButton>(R.id.btn_radial_blur)
        val brushBtn = panel.findViewById<MaterialButton>(R.id.btn_brush_blur)

        // Exactly one of the three buttons gets the selected look, because each compares against a
        // different BlurType value.
        updateToggleButton(gaussianBtn, type == BlurType.GAUSSIAN)
        updateToggleButton(radialBtn, type == BlurType.RADIAL)
        updateToggleButton(brushBtn, type == BlurType.BRUSH)
    }

}
