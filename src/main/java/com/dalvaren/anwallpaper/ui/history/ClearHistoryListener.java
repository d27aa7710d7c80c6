/*
 * Dialog button listener that clears the history by launching ClearHistoryTask in the
 * HistoryFragment's lifecycle scope, so the task is cancelled if that lifecycle is destroyed
 * first.
 */
package com.dalvaren.anwallpaper.ui.history;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;

    public ClearHistoryListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The button index is not checked, so any dialog button wired to this listener starts the
        // clear.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ClearHistoryTask(fragment, null));
    }
}
