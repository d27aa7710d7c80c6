/*
 * Handles the recommend switch in settings: each toggle stores the new checked state in
 * preferences under "settings_recommend", then starts a SaveRecommendTask coroutine with the same
 * state in the fragment's lifecycle scope, so the task ends with the fragment.
 */
package com.dalvaren.anwallpaper.ui.settings;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.PreferenceUtils;

public final class RecommendSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Context context;
    public final SettingsFragment fragment;

    public RecommendSwitchListener(Context context, SettingsFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stored before the coroutine is launched, so the preference holds the switch state even
        // if the task is cancelled along with the fragment.
        PreferenceUtils.putBoolean(context, "settings_recommend", isChecked);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SaveRecommendTask(fragment, isChecked, null));
    }
}
