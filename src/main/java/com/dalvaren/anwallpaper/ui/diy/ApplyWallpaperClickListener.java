package com.dalvaren.anwallpaper.ui.diy;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import androidx.lifecycle.v_2;

import com.dalvaren.anwallpaper.ui.diy.util.WallpaperExporter$ExportTarget;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用到壁纸的对话框点击分发。
 */
public final class ApplyWallpaperClickListener implements DialogInterface.OnClickListener {
    public final DiyEditorFragment fragment;

    public ApplyWallpaperClickListener(DiyEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DiyEditorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        WallpaperExporter$ExportTarget target;
        // which is the chosen item: 0 home screen, 1 lock screen, anything else both.
        switch (which) {
            case 0:
                target = WallpaperExporter$ExportTarget.HOME_SCREEN;
                break;
            case 1:
                target = WallpaperExporter$ExportTarget.LOCK_SCREEN;
                break;
            default:
                target = WallpaperExporter$ExportTarget.BOTH;
                break;
        }

        Bitmap composite = fragment.renderComposite();
        // Nothing is applied if the composite cannot be rendered. The export coroutine is launched
        // against getViewLifecycleOwner().
        if (composite != null) {
            kotlinx.coroutines.a_2.b(v_2.h(fragment.getViewLifecycleOwner()), null, new DiyEditorFragment$applyWallpaper$1(fragment, composite, target, null), 3);
        }
    }
}
