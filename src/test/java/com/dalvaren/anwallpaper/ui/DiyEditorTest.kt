/*
 * Exercises the DIY wallpaper editor end to end under Robolectric with native graphics. It covers
 * the view model's adjust, blur and undo/redo history, the fragment's tool panels, and text and
 * sticker layers on the canvas view. It also covers dragging and a pinch where one finger lifts,
 * saving to the album, applying as a lock-screen wallpaper, and the trip to the picker and back.
 * Every test starts from TestBackend.fresh(). Asynchronous results are awaited by polling
 * view-model state, canvas views or toasts with waitFor rather than by fixed sleeps.
 * RecordingWallpaperManager stands in for the platform wallpaper service so the apply test can
 * inspect the exact bitmap and screen flag it received.
 */
package com.dalvaren.anwallpaper.ui

import android.graphics.Canvas
import android.view.MotionEvent
import com.dalvaren.anwallpaper.MainActivity
import com.dalvaren.anwallpaper.TestApp
import com.dalvaren.anwallpaper.TestApp.page
import com.dalvaren.anwallpaper.TestApp.tap
import com.google.android.material.slider.Slider
import org.robolectric.shadows.ShadowToast
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.view.InputDevice
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.TestNav
import com.dalvaren.anwallpaper.TestNav.waitFor
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.ui.diy.DiyEditorFragment
import com.dalvaren.anwallpaper.ui.diy.DiyEditorViewModel
import kotlinx.coroutines.runBlocking
import layer.StickerLayer
import layer.TextLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's wallpaper service: Robolectric 4.18.1's own shadow cannot load on SDK 35, so this one records the call. */
@Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    /**
     * Kept in the companion so a test can read it without holding the shadow instance the
     * framework creates; null until setBitmap runs, and the apply test clears it first so a
     * leftover value cannot pass.
     */
    companion object {
        var applied: Pair<Bitmap, Int>? = null
    }

    @Implementation
    fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // Keeps the bitmap and the which flag, the screen choice the apply test checks; the crop
        // hint and backup flag are ignored.
        applied = bitmap to which
        // Any non-zero result, which callers of WallpaperManager.setBitmap read as a wallpaper id
        // rather than a failure.
        return 1
    }
}

/**
 * The Config shadows entry makes every WallpaperManager used in these tests go through
 * RecordingWallpaperManager.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordingWallpaperManager::class])
class DiyEditorTest {

    /**
     * Resets the backend and stored state before every test so counts, history and layers start
     * empty.
     */
    @Before
    fun fresh() = TestBackend.fresh()

    /**
     * 40 by 40 with every channel at 100, so a red value above 100 means brightened and exactly
     * 100 means unchanged.
     */
    private fun grey() = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 100, 100)) }

    @Test
    fun brightnessChangesThePixelsBlurBlursAndUndoRedoStepBackAndForth() {
        val vm = DiyEditorViewModel()
        // A single white pixel in the middle gives the blur something to spread: once neighbours
        // are averaged in, its red drops below 255.
        val source = grey().apply { setPixel(20, 20, Color.WHITE) }
        vm.setImage(source)
        vm.updateAdjust("brightness", 50f)
        // The adjustment is rendered asynchronously, so the corner pixel is polled until its red
        // rises above the grey's 100.
        waitFor("the brighter picture") { vm.state.value.displayBitmap?.let { Color.red(it.getPixel(0, 0)) > 100 } == true }
        assertEquals(50f, vm.state.value.brightness)

        // The drag-style update and its finish are both called; the undo sequence below shows the
        // finished blur is one history entry separate from the brightness change.
        vm.updateBlur(3f)
        vm.finishBlur()
        waitFor("the blurred picture") { vm.state.value.displayBitmap?.let { Color.red(it.getPixel(20, 20)) < 255 } == true }

        // Undo pops the newest entry first: blur goes back to 0 before brightness does.
        vm.undo()
        assertEquals(0, vm.state.value.blurRadius)
        vm.undo()
        assertEquals(0f, vm.state.value.brightness)
        // After both undos a redo is available and restores the brightness entry first.
        assertTrue(vm.state.value.canRedo)
        vm.redo()
        assertEquals(50f, vm.state.value.brightness)
        // Edits land in displayBitmap while sourceBitmap stays the very object passed to setImage.
        assertSame(source, vm.sourceBitmap)
    }

    @Test
    fun theEditorOpensTheWallpaperAndPutsTextAndStickersOnTheCanvas() {
        // The first anime wallpaper URL from the backend; runBlocking because the repository call
        // suspends.
        val image = runBlocking { AppRepository.getInstance().getWallpaperList("anime", 1).getOrThrow().first().img }
        val editor = DiyEditorFragment()
        // The editor receives its picture through the imagepath argument.
        TestNav.show(editor, R.id.diyEditorFragment, bundleOf("imagepath" to image))
        val vm = editor.getViewModel()
        waitFor("the wallpaper") { vm.state.value.hasImage }
        val canvas = editor.binding.canvasView

        // The text tool opens its panel; typing and pressing add creates one TextLayer.
        editor.binding.toolText.performClick()
        editor.binding.panelText.root.findViewById<EditText>(R.id.etTextInput)!!.setText("你好")
        editor.binding.panelText.root.findViewById<View>(R.id.btnAddText)!!.performClick()
        // canvas.layers maps a layer id to a pair of the view drawn on the canvas and the layer,
        // and a text layer's view is a TextView.
        waitFor("the text layer") { canvas.layers.values.any { (it.first as? TextView)?.text == "你好" } }
        val text = vm.state.value.layers.filterIsInstance<TextLayer>().single()
        assertEquals("你好", text.text)

        editor.binding.toolSticker.performClick()
        val stickers = editor.binding.panelSticker.root.findViewById<RecyclerView>(R.id.rvStickers)!!
        // The list has not been laid out in this test, so it is measured and laid out at 1000 by
        // 200 to create the view holder for position 0.
        stickers.measure(0, 0); stickers.layout(0, 0, 1000, 200)
        stickers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the sticker layer") { vm.state.value.layers.any { it is StickerLayer } }
        val sticker = vm.state.value.layers.filterIsInstance<StickerLayer>().single()
        // The layer appears in state before its view is added to the canvas, so the view is
        // awaited separately.
        waitFor("its view") { canvas.layers[sticker.id] != null }

        val view = canvas.layers[sticker.id]!!.first
        val startX = view.translationX
        // The events go straight to the sticker view, in its own coordinates.
        fun touch(action: Int, x: Float, y: Float) =
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(android.view.MotionEvent.ACTION_MOVE, 40f, 50f)
        touch(android.view.MotionEvent.ACTION_UP, 40f, 50f)
        // Moving from (10, 10) to (40, 50) shifts x by 30, and both the view and the layer object
        // from state move by it.
        assertEquals(startX + 30f, view.translationX)
        assertEquals(startX + 30f, sticker.x)

        // Laid out again before the second click; clicking the same sticker a second time removes
        // the layer and its canvas view.
        stickers.measure(0, 0); stickers.layout(0, 0, 1000, 200)
        stickers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the sticker gone") { vm.state.value.layers.none { it is StickerLayer } && canvas.layers[sticker.id] == null }
        // Removing the sticker still leaves the editor marked as changed.
        assertTrue(vm.state.value.hasUnsavedChanges)
    }

    @Test
    fun theDiyTabShowsThePictureAndToolsAndABrightnessDragIsResetAndUndone() {
        // Goes through MainActivity's DIY tab, so the layout is the real one in the activity
        // window.
        val (app, editor) = diyTabWith(grey())
        val vm = editor.getViewModel()
        TestApp.idle()
        // Every control's window position must fall inside this 320 by 414 rectangle, and the
        // canvas must keep more than 150 pixels of height.
        val screen = Rect(0, 0, 320, 414)
        for (id in listOf(R.id.btn_undo, R.id.btn_redo, R.id.btn_save, R.id.btn_apply_wallpaper, R.id.btn_go_select,
                R.id.tool_adjust, R.id.tool_blur, R.id.tool_crop, R.id.tool_sticker, R.id.tool_text)) {
            val at = IntArray(2).also { editor.requireView().findViewById<View>(id)!!.getLocationInWindow(it) }
            assertTrue(screen.contains(at[0], at[1]))
        }
        assertTrue(editor.binding.canvasView.height > 150)

        // Opening the adjust tool shows only its panel; the blur and crop panels stay gone.
        app.tap(R.id.tool_adjust)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(editor.adjustPanel, editor.blurPanel, editor.cropPanel).map { it!!.visibility })
        val slider = editor.adjustPanel!!.findViewById<Slider>(R.id.slider_brightness)!!
        val at = IntArray(2).also { slider.getLocationInWindow(it) }
        val y = at[1] + slider.height / 2f
        val root = slider.rootView
        // Events go to the root view so they reach the slider through normal dispatch; down at its
        // middle and moving to its right edge drives brightness to 100.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + slider.width / 2f, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, at[0] + slider.width - 1f, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, at[0] + slider.width - 1f, y, 0))
        // At brightness 100 the corner pixel's red, 100 in the grey, must exceed 200.
        waitFor("the brighter picture") { vm.state.value.brightness == 100f && Color.red(vm.state.value.displayBitmap!!.getPixel(0, 0)) > 200 }

        // Reset brings brightness to 0 and the pixel back to exactly 100, and undo restores 100,
        // so reset is an undoable step.
        app.tap(R.id.btn_reset_adjust)
        waitFor("the picture reset") { vm.state.value.brightness == 0f && Color.red(vm.state.value.displayBitmap!!.getPixel(0, 0)) == 100 }
        app.tap(R.id.btn_undo)
        waitFor("the change back") { vm.state.value.brightness == 100f }

        // Each crop-panel button reports through a toast, read back via ShadowToast.
        app.tap(R.id.tool_crop)
        app.tap(R.id.btn_notch_pole)
        assertEquals("挖孔适配已应用", ShadowToast.getTextOfLatestToast())
        app.tap(R.id.btn_smart_avoid)
        assertEquals("智能避让已应用", ShadowToast.getTextOfLatestToast())
    }

    /** MainActivity's DIY tab, showing this picture. */
    private fun diyTabWith(picture: Bitmap): Pair<MainActivity, DiyEditorFragment> {
        // TestApp.start launches MainActivity, tap selects the DIY tab, and page returns the
        // fragment now shown.
        val app = TestApp.start()
        app.tap(R.id.diyEditorFragment)
        val editor = app.page() as DiyEditorFragment
        // setImage is called directly so the test needs no image download.
        editor.getViewModel().setImage(picture)
        waitFor("the picture") { editor.getViewModel().state.value.hasImage }
        return app to editor
    }

    /** Puts the first built-in sticker on the canvas through the sticker tool, and waits until it is fitted. */
    private fun MainActivity.addFittedSticker(editor: DiyEditorFragment) {
        // Opens the sticker tool, adds the first sticker, then closes the panel.
        tap(R.id.tool_sticker)
        editor.binding.panelSticker.root.findViewById<RecyclerView>(R.id.rvStickers)!!
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tap(R.id.btnStickerBack)
        // A scaleX below 1 means the sticker has been scaled down to fit; the drag tests rely on
        // it being fitted.
        waitFor("the sticker fitted") { editor.getViewModel().state.value.layers.filterIsInstance<StickerLayer>().single().scaleX < 1f }
    }

    /** Touches the window: each finger by its id, at its window position. */
    private fun touch(window: View, action: Int, vararg fingers: Pair<Int, PointF>) {
        // Each finger keeps its own pointer id, so a later ACTION_POINTER_UP or MOVE refers to the
        // same finger across events.
        val ids = fingers.map { (id, _) -> MotionEvent.PointerProperties().apply { this.id = id; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val at = fingers.map { (_, p) -> MotionEvent.PointerCoords().apply { x = p.x; y = p.y; pressure = 1f; size = 1f } }
        // Down and event times are 0, meta and button state 0, both precisions 1, device id 0,
        // edge flags 0, source touchscreen and flags 0.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, fingers.size, ids.toTypedArray(), at.toTypedArray(),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
    }

    @Test
    fun aTapOnTheEmptyCanvasOnlyDeselectsAndTheFingerLeftOfAPinchDragsOnFromWhereItIs() {
        val (app, editor) = diyTabWith(grey())
        val vm = editor.getViewModel()
        app.addFittedSticker(editor)
        val canvas = editor.binding.canvasView
        // Only the sticker is on the canvas, so its view and layer are the single entry.
        val (view, sticker) = canvas.layers.values.single()
        val window = canvas.rootView
        // The sticker's window corner is read once; every later touch is placed relative to this
        // starting position.
        val corner = IntArray(2).also { view.getLocationInWindow(it) }
        fun onSticker(dx: Float, dy: Float) = PointF(corner[0] + dx, corner[1] + dy)
        // A tap on the sticker selects it.
        touch(window, MotionEvent.ACTION_DOWN, 0 to onSticker(5f, 5f))
        touch(window, MotionEvent.ACTION_UP, 0 to onSticker(5f, 5f))
        assertTrue(sticker.selected)

        val at = IntArray(2).also { canvas.getLocationInWindow(it) }
        // Five pixels in from the canvas's bottom-right corner, away from the sticker.
        val empty = PointF(at[0] + canvas.width - 5f, at[1] + canvas.height - 5f)
        touch(window, MotionEvent.ACTION_DOWN, 0 to empty)
        touch(window, MotionEvent.ACTION_UP, 0 to empty)
        TestApp.idle()
        assertFalse(sticker.selected)
        // The empty tap deselects but keeps the same layer object as the only layer.
        assertSame(sticker, vm.state.value.layers.single())

        // Two fingers on the sticker; the first lifts and the second drags on by (10, 5).
        val x = sticker.x
        // Starting position, used to check the drag moves by the finger's delta rather than
        // jumping.
        val y = sticker.y
        touch(window, MotionEvent.ACTION_DOWN, 0 to onSticker(5f, 5f))
        // The pointer index shifted into the action marks finger 1 as the one going down; the
        // POINTER_UP with no index bits lifts pointer index 0, which is finger 0.
        touch(window, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0 to onSticker(5f, 5f), 1 to onSticker(30f, 30f))
        touch(window, MotionEvent.ACTION_POINTER_UP, 0 to onSticker(5f, 5f), 1 to onSticker(30f, 30f))
        // Finger 1 goes from (30, 30) to (40, 35), so the sticker must move by (10, 5) within half
        // a pixel.
        touch(window, MotionEvent.ACTION_MOVE, 1 to onSticker(40f, 35f))
        touch(window, MotionEvent.ACTION_UP, 1 to onSticker(40f, 35f))
        assertEquals(x + 10f, sticker.x, 0.5f)
        assertEquals(y + 5f, sticker.y, 0.5f)
    }

    @Test
    fun saveComposesThePictureIntoTheAlbum() {
        val (_, editor) = diyTabWith(grey())
        // Save composes the picture and reports success with a toast.
        editor.binding.btnSave.performClick()
        waitFor("the album") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        // The processing flag is cleared once saving finishes.
        assertFalse(editor.getViewModel().state.value.isProcessing)
    }

    @Test
    fun applyPutsThePictureWithItsTextAndStickerAsTheCanvasShowsThem() {
        // A 90 by 160 picture is scaled to fit the canvas, so picture pixels can be mapped onto
        // canvas pixels below.
        val (app, editor) = diyTabWith(Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 100, 100)) })
        app.tap(R.id.tool_text)
        editor.binding.panelText.root.findViewById<EditText>(R.id.etTextInput)!!.setText("你好")
        app.tap(R.id.btnAddText)
        app.addFittedSticker(editor)
        // The text starts below this small canvas; it is dragged onto the picture, clear of the sticker.
        val canvas = editor.binding.canvasView
        // The text layer's canvas view.
        val text = canvas.layers.values.single { it.second is TextLayer }.first
        fun touch(action: Int, x: Float, y: Float) = text.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 5f, 5f)
        // The delta is the target minus the current translation, so after the move the text sits
        // at about (130, 160) on the canvas.
        touch(MotionEvent.ACTION_MOVE, 5f + 130 - text.translationX, 5f + 160 - text.translationY)
        touch(MotionEvent.ACTION_UP, 5f + 130 - text.translationX, 5f + 160 - text.translationY)
        TestApp.idle()
        // Clearing every layer view's foreground leaves only the layers' own content in the
        // snapshot compared with the wallpaper.
        canvas.layers.values.forEach { it.first.foreground = null }
        // Renders the canvas view as the user sees it into a bitmap.
        val shown = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).also { canvas.draw(Canvas(it)) }

        // Cleared so the assertion below reads this apply's call only.
        RecordingWallpaperManager.applied = null
        app.tap(R.id.btn_apply_wallpaper)
        // The apply button opens a list dialog; its item 1 is the choice that yields FLAG_LOCK, as
        // asserted below.
        val options = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        options.performItemClick(options, 1, 1)
        waitFor("the wallpaper") { ShadowToast.getTextOfLatestToast() == "壁纸设置成功" }
        // The bitmap and flag recorded by RecordingWallpaperManager.
        val (picture, screens) = RecordingWallpaperManager.applied!!
        assertEquals(WallpaperManager.FLAG_LOCK, screens)
        // Each picture pixel is drawn over (far from its grey) where the canvas shows a layer over it,
        // give or take 2 pixels for the text's baseline.
        fun drawnOver(pixel: Int) = maxOf(Color.red(pixel), Color.green(pixel), Color.blue(pixel)) > 160 || Color.red(pixel) - Color.green(pixel) > 60
        // Fits the picture inside the canvas keeping its aspect, centred: a 320 by 400 canvas
        // gives scale min(3.56, 2.5) = 2.5, left (320 - 225) / 2 = 47.5 and top 0.
        val scale = minOf(canvas.width / 90f, canvas.height / 160f)
        val left = (canvas.width - 90 * scale) / 2
        val top = (canvas.height - 160 * scale) / 2
        // For each picture pixel, whether the applied wallpaper shows a layer there.
        val inPicture = Array(90) { x -> BooleanArray(160) { y -> drawnOver(picture.getPixel(x, y)) } }
        // The same question for the canvas snapshot, sampled at the centre of where each picture
        // pixel lands.
        val onCanvas = Array(90) { x -> BooleanArray(160) { y ->
            drawnOver(shown.getPixel((left + (x + 0.5f) * scale).toInt(), (top + (y + 0.5f) * scale).toInt()))
        } }
        // True if any cell within two pixels of (x, y), clamped to the 90 by 160 grid, is drawn
        // over.
        fun near(grid: Array<BooleanArray>, x: Int, y: Int) =
            (maxOf(0, x - 2)..minOf(89, x + 2)).any { i -> (maxOf(0, y - 2)..minOf(159, y + 2)).any { grid[i][it] } }
        // Pixels drawn over in either image.
        var covered = 0
        // Pixels drawn over in one image with nothing drawn within two pixels in the other.
        var differing = 0
        for (x in 0 until 90) for (y in 0 until 160) {
            if (inPicture[x][y] || onCanvas[x][y]) covered++
            if (inPicture[x][y] && !near(onCanvas, x, y) || onCanvas[x][y] && !near(inPicture, x, y)) differing++
        }
        // More than 1000 covered pixels proves the layers were drawn; differing must stay under 2%
        // of covered.
        assertTrue(covered > 1000)
        assertTrue(differing * 50 < covered)
    }

    @Test
    fun theEditorOpensThePickerWhosePickComesBackAndLeavingWithChangesAsks() {
        val editor = DiyEditorFragment()
        // The editor is shown without an imagepath, so it starts empty.
        val nav = TestNav.show(editor, R.id.diyEditorFragment)
        editor.binding.btnGoSelect.performClick()
        // The select button navigates to the picker destination.
        assertEquals(R.id.wallpaperPickerFragment, nav.currentDestination!!.id)

        val picker = com.dalvaren.anwallpaper.ui.diy.WallpaperPickerFragment()
        // A separate picker instance is shown to check the result it sends back.
        TestNav.show(picker, R.id.wallpaperPickerFragment)
        var picked: String? = null
        // The picker reports its choice under the diy_wallpaper_request key with the URL in
        // imagepath.
        picker.parentFragmentManager.setFragmentResultListener("diy_wallpaper_request", picker.requireActivity()) { _, result ->
            picked = result.getString("imagepath")
        }
        val grid = picker.requireView().findViewById<RecyclerView>(R.id.rvWallpapers)!!
        waitFor("the wallpapers") { (grid.adapter?.itemCount ?: 0) > 0 }
        grid.measure(0, 0); grid.layout(0, 0, 320, 2000)
        // The grid is laid out at 320 by 2000 so position 0 has a view holder to click.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the pick") { picked != null }
        // The picked URL points at the test server.
        assertTrue(picked!!.startsWith(TestBackend.server.url()))

        editor.getViewModel().setImage(grey())
        // Adding a text layer leaves unsaved changes, so the back button asks before leaving.
        editor.getViewModel().addTextLayerWithAnimation("字", 72f, Color.WHITE, Color.BLACK, 4f)
        editor.binding.btnBack.performClick()
        waitFor("the question") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
