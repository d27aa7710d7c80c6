/*
 * Only an enum of cutout kinds; nothing here measures a screen.
 */
package com.dalvaren.anwallpaper.ui.diy.util

/** The kinds of screen cutout the notch panel tells apart. */
object NotchDetector {
    enum class NotchType { NONE, WATERDROP, POLE, PILL, NARROW }
}
