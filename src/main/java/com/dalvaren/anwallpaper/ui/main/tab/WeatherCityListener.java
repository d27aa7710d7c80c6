package com.dalvaren.anwallpaper.ui.main.tab;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherCityListener implements FragmentResultListener {
    public final WeatherFragment fragment;

    public WeatherCityListener(WeatherFragment weatherFragment) {
        this.fragment = weatherFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        final WeatherFragment weatherFragment = fragment;
        Intrinsics.checkNotNullParameter(weatherFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        final String string;
        if ((string = bundle.getString("city")) != null) {
            weatherFragment.onCityPicked(string);
        }
    }
}
