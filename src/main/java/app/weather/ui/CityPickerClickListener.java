/*
 * Handles clicks on two buttons of the city picker dialog, with kind choosing the action. Kind 0
 * simply closes the dialog; any other kind returns the located city to the parent fragment and
 * then closes.
 */
package app.weather.ui;

import android.os.Bundle;
import android.view.View;

import com.dalvaren.anwallpaper.ui.main.tab.CityPickerFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the state-loss-tolerant dismiss, so a click arriving after the host has
                // saved its state does not throw.
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With no located city yet, the click does nothing and the dialog stays open.
                if (fragment.locatedCity != null) {
                    Bundle result = androidx.core.os.BundleKt.bundleOf(new Pair("city", fragment.locatedCity));
                    // Listeners registered on the parent manager for "city_picker_result" receive
                    // the bundle, with the city under the key "city".
                    fragment.getParentFragmentManager().setFragmentResult("city_picker_result", result);
                    fragment.dismissAllowingStateLoss();
                }
            }
        }
    }
}
