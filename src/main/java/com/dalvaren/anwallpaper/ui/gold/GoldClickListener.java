/*
 * Dispatches clicks from several GoldFragment views through one listener class: the action code
 * fixed at construction picks which fragment method each click calls.
 */
package com.dalvaren.anwallpaper.ui.gold;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class GoldClickListener implements View.OnClickListener {
    public final int action;
    public final GoldFragment fragment;

    public GoldClickListener(GoldFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 shows the records, 1 signs in, 2 shares, and any other value invites friends.
        switch (action) {
            case 0: {
                // Throws NullPointerException when the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showRecords();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.performSignIn();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.shareToFriends();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.inviteFriends();
                break;
            }
        }
    }
}
