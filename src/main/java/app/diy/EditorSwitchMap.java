/*
 * Builds lookup tables from enum ordinals to small 1-based case numbers, which switch statements
 * elsewhere can read in place of the enums.
 */
package app.diy;

import com.dalvaren.anwallpaper.ui.diy.BlurType;
import com.dalvaren.anwallpaper.ui.diy.util.NotchDetector;

public abstract class EditorSwitchMap {
    /**
     * Indexed by BlurType ordinal: ordinals 0, 1 and 2 hold 1, 2 and 3. Any further slot stays 0.
     */
    public static final int[] BLUR_TYPE_CASES;
    /**
     * Indexed by NotchType ordinal: only ordinal 0 holds 1, and every other slot stays 0.
     */
    public static final int[] NOTCH_TYPE_CASES;

    static {
        // The size follows the enum's constant count, so each ordinal has a slot.
        int[] blurTypeMap = new int[BlurType.values().length];
        try {
            blurTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            blurTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            blurTypeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        int[] notchTypeMap = new int[NotchDetector.NotchType.values().length];
        try {
            notchTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        BLUR_TYPE_CASES = blurTypeMap;
        NOTCH_TYPE_CASES = notchTypeMap;
    }
}
