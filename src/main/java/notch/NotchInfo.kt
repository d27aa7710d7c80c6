package notch

import android.graphics.Rect
import com.dalvaren.anwallpaper.ui.diy.util.NotchDetector.NotchType

/** The screen's cutout: its kind, its areas and the insets it needs. */
data class NotchInfo(val type: NotchType, val rects: List<Rect>, val safeInsetTop: Int, val safeInsetBottom: Int)
