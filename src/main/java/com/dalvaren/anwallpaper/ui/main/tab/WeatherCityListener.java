package com.dalvaren.anwallpaper.ui.main.tab;

import android.os.Bundle;

import androidx.fragment.app.h0_2;
import androidx.lifecycle.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherCityListener implements h0_2 {
    public final WeatherFragment fragment;

    public WeatherCityListener(WeatherFragment weatherFragment) {
        this.fragment = weatherFragment;
    }

    @Override
    public final void b(Bundle bundle, String str) {
        final WeatherFragment weatherFragment = fragment;
        Intrinsics.checkNotNullParameter(weatherFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        final String string;
        if ((string = bundle.getString("city")) != null) {
            kotlinx.coroutines.a_2.b(v_2.h(weatherFragment), null, new WeatherFragment$onCityPicked$1(weatherFragment, null, string), 3);
        }
    }
}
