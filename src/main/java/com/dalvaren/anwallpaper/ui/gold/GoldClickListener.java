package com.dalvaren.anwallpaper.ui.gold;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

/**
 * action picks the handler. 0 shows records, 1 signs in and 2 shares to friends.
 */
public final class GoldClickListener implements View.OnClickListener {
    public final int action;
    public final GoldFragment fragment;

    public GoldClickListener(GoldFragment goldFragment, int i) {
        this.action = i;
        this.fragment = goldFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final GoldFragment goldFragment = fragment;
                Intrinsics.checkNotNullParameter(goldFragment, "this$0");
                goldFragment.showRecords();
                break;
            }
            case 1: {
                final GoldFragment goldFragment = fragment;
                Intrinsics.checkNotNullParameter(goldFragment, "this$0");
                goldFragment.performSignIn();
                break;
            }
            case 2: {
                final GoldFragment goldFragment = fragment;
                Intrinsics.checkNotNullParameter(goldFragment, "this$0");
                goldFragment.shareToFriends();
                break;
            }
            // Any value other than 0, 1 or 2 invites friends.
            default: {
                final GoldFragment goldFragment = fragment;
                Intrinsics.checkNotNullParameter(goldFragment, "this$0");
                goldFragment.inviteFriends();
                break;
            }
        }
    }
}
