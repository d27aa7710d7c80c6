package com.dalvaren.anwallpaper.ui.detail;

import android.view.View;

import androidx.lifecycle.v_2;

import com.dalvaren.anwallpaper.core.utils.PermissionRequester;

/**
 * 详情页按钮统一点击分发。
 */
public final class DetailClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final DetailFragment fragment;

    public DetailClickListener(DetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // action 0 shares, 1 downloads, anything else toggles collect; every branch does nothing
        // while wallpaperUrl is empty.
        switch (action) {
            case 0:
                if (fragment.wallpaperUrl.length() != 0) {
                    // Share and download go through PermissionRequester; toggling collect needs no
                    // permission request.
                    PermissionRequester.request(fragment, new DetailFragment$shareWallpaper$1(fragment),
                            DetailFragment$shareWallpaper$2.INSTANCE);
                }
                break;
            case 1:
                if (fragment.wallpaperUrl.length() != 0) {
                    PermissionRequester.request(fragment, new DetailFragment$downloadWallpaper$1(fragment),
                            DetailFragment$downloadWallpaper$2.INSTANCE);
                }
                break;
            default:
                if (fragment.wallpaperUrl.length() != 0) {
                    kotlinx.coroutines.a_2.b(v_2.h(fragment), null, new DetailFragment$toggleCollect$1(fragment, null), 3);
                }
                break;
        }
    }
}
