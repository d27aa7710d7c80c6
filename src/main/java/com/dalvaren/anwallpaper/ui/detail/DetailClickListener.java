/*
 * One click listener class serves the detail page's buttons, told apart by the action code passed
 * in: 0 shares, 1 downloads, and any other code toggles collection in a coroutine. Every action
 * does nothing while the fragment's imagePath is empty, so a click before the path is known is
 * ignored.
 */
package com.dalvaren.anwallpaper.ui.detail;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        switch (action) {
            case 0:
                if (fragment.imagePath.length() != 0) {
                    // Share and download ask for storage first (PermissionRequester); toggling
                    // collect needs no permission request.
                    fragment.shareWallpaper();
                }
                break;
            case 1:
                if (fragment.imagePath.length() != 0) {
                    fragment.downloadWallpaper();
                }
                break;
            default:
                if (fragment.imagePath.length() != 0) {
                    // Launched on the fragment's lifecycle scope, so the toggle task is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ToggleCollectTask(fragment, null));
                }
                break;
        }
    }
}
