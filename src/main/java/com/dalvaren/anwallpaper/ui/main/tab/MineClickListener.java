/*
 * Dispatches clicks from MineFragment views through one listener class, with the action code fixed
 * at construction.
 */
package com.dalvaren.anwallpaper.ui.main.tab;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class MineClickListener implements View.OnClickListener {
    public final int action;
    public final MineFragment fragment;

    public MineClickListener(MineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens login if the user is logged out; 1 and any other value both navigate to the
        // collection.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openLoginIfLoggedOut();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateToCollect();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateToCollect();
                break;
            }
        }
    }
}
