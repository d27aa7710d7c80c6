package app.diy;

import com.dalvaren.anwallpaper.ui.diy.BlurType;
import com.dalvaren.anwallpaper.ui.diy.util.NotchDetector;

public abstract class EditorSwitchMap {
    public static final int[] $SwitchMap$com$dalvaren$anwallpaper$ui$diy$BlurType;
    public static final int[] $SwitchMap$com$dalvaren$anwallpaper$ui$diy$util$NotchDetector$NotchType;

    static {
        // Each entry maps an enum ordinal to a case number starting at 1. Zero is left for any
        // ordinal not listed here.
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
        $SwitchMap$com$dalvaren$anwallpaper$ui$diy$BlurType = blurTypeMap;
        $SwitchMap$com$dalvaren$anwallpaper$ui$diy$util$NotchDetector$NotchType = notchTypeMap;
    }
}
