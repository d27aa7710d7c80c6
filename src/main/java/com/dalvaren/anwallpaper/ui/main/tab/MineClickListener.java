package com.dalvaren.anwallpaper.ui.main.tab;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class MineClickListener implements View.OnClickListener {
    public final int action;
    public final MineFragment fragment;

    public MineClickListener(MineFragment mineFragment, int i) {
        this.action = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 runs the setup-click coroutine. 1 and every other value both navigate to the collect
        // page.
        switch (action) {
            case 0: {
                final MineFragment mineFragment = fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                mineFragment.openLoginIfLoggedOut();
                break;
            }
            case 1: {
                final MineFragment mineFragment = fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                mineFragment.navigateToCollect();
                break;
            }
            default: {
                final MineFragment mineFragment = fragment;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                mineFragment.navigateToCollect();
                break;
            }
        }
    }
}
