/*
 * Handles a choice in the apply-wallpaper dialog: the chosen item picks the export target, then
 * the fragment renders the edited composite and applies it there. If rendering returns null,
 * nothing is applied.
 */
package com.dalvaren.anwallpaper.ui.diy;

import android.content.DialogInterface;
import android.graphics.Bitmap;


import com.dalvaren.anwallpaper.ui.diy.util.WallpaperExporter;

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        WallpaperExporter.ExportTarget target;
        // which is the item index: 0 is desktop and 1 is lock screen, while any other value, such
        // as 2, means both.
        switch (which) {
            case 0:
                target = WallpaperExporter.ExportTarget.DESKTOP;
                break;
            case 1:
                target = WallpaperExporter.ExportTarget.LOCKSCREEN;
                break;
            default:
                target = WallpaperExporter.ExportTarget.BOTH;
                break;
        }

        Bitmap composite = fragment.renderComposite();
        if (composite != null) {
            fragment.applyWallpaper(composite, target);
        }
    }
}
