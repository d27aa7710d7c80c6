package com.dalvaren.anwallpaper.ui.gold;

import android.view.View;

import androidx.lifecycle.v_2;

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
                kotlinx.coroutines.a_2.b(v_2.h(goldFragment), null, new GoldFragment$showRecords$1(goldFragment, null), 3);
                break;
            }
            case 1: {
                final GoldFragment goldFragment = fragment;
                Intrinsics.checkNotNullParameter(goldFragment, "this$0");
                kotlinx.coroutines.a_2.b(v_2.h(goldFragment), null, new GoldFragment$performSignIn$1(goldFragment, null), 3);
                break;
            }
            case 2: {
                final GoldFragment goldFragment = fragment;
                Intrinsics.checkNotNullParameter(goldFragment, "this$0");
                kotlinx.coroutines.a_2.b(v_2.h(goldFragment), null, new GoldFragment$shareToFriends$1(goldFragment, null), 3);
                break;
            }
            // Any value other than 0, 1 or 2 invites friends.
            default: {
                final GoldFragment goldFragment = fragment;
                Intrinsics.checkNotNullParameter(goldFragment, "this$0");
                kotlinx.coroutines.a_2.b(v_2.h(goldFragment), null, new GoldFragment$inviteFriends$1(goldFragment, null), 3);
                break;
            }
        }
    }
}
