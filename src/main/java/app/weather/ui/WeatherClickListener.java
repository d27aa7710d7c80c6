/*
 * Handles clicks on the weather screen, with kind choosing the action. Kind 0 opens the city
 * picker dialog over the screen; any other value reloads weather through the fragment's
 * bootstrapWeather.
 */
package app.weather.ui;

import android.view.View;

import com.dalvaren.anwallpaper.ui.main.tab.CityPickerFragment;
import com.dalvaren.anwallpaper.ui.main.tab.WeatherFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherClickListener implements View.OnClickListener {

    public final int kind;

    public final WeatherFragment fragment;

    public WeatherClickListener(WeatherFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Creates a fresh picker on each click and shows it with the tag "city_picker" on
                // the parent manager, the same manager that CityPickerClickListener posts
                // "city_picker_result" to.
                new CityPickerFragment().show(fragment.getParentFragmentManager(), "city_picker");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.bootstrapWeather();
                return;
            }
        }
    }
}
