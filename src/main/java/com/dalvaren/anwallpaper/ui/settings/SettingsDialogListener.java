/*
 * Routes a dialog button click to one of two coroutine tasks, both started in the fragment's
 * lifecycle scope so they end with it: action 0 confirms clearing history, and any other action
 * logs out. The button index passed to onClick is never read, so every button given this listener
 * runs the same task.
 */
package com.dalvaren.anwallpaper.ui.settings;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsDialogListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConfirmClearHistoryTask(fragment, null));
                return;
            // Every value other than 0, not only 1, selects the logout task.
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PerformLogoutTask(fragment, null));
                return;
        }
    }
}
