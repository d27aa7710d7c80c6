package app.weather.ui;

import android.os.Bundle;
import android.view.View;

import com.dalvaren.anwallpaper.ui.main.tab.CityPickerFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two picker buttons: kind 0 only dismisses, any other kind hands back
 * the located city.
 */
public final class CityPickerClickListener implements View.OnClickListener {

    public final int kind;

    public final CityPickerFragment fragment;

    public CityPickerClickListener(CityPickerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CityPickerFragment picker = this.fragment;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                picker.dismissAllowingStateLoss();
                return;
            }
            default: {
                CityPickerFragment picker = this.fragment;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                // With no located city yet, the click does nothing and the picker stays open.
                if (picker.locatedCity != null) {
                    Bundle psedoJavaRecord = androidx.core.os.BundleKt.bundleOf(new Pair("city", picker.locatedCity));
                    picker.getParentFragmentManager().setFragmentResult("city_picker_result", psedoJavaRecord);
                    // Dismissal comes after the hand-off, so the picker closes only once the city
                    // was passed on.
                    picker.dismissAllowingStateLoss();
                }
            }
        }
    }
}
