/*
 * Receives a fragment result and passes its city string to WeatherFragment.onCityPicked.
 */
package com.dalvaren.anwallpaper.ui.main.tab;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherCityListener implements FragmentResultListener {
    public final WeatherFragment fragment;

    public WeatherCityListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The request key is not used, so every key this listener is registered for is handled the
        // same way.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        final String city;
        // A result with no city string is ignored.
        if ((city = bundle.getString("city")) != null) {
            fragment.onCityPicked(city);
        }
    }
}
