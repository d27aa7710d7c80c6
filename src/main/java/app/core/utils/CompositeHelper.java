package app.core.utils;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The location-permission callback of PermissionRequester.requestLocationWithCallback (type 3):
 * primary is the fragment, secondary the success callback (latitude, longitude), tertiary the
 * failure callback (message).
 */
public final class CompositeHelper implements OnPermissionCallback {
    public int type;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public CompositeHelper(Object primary,Object secondary, int type,Object tertiary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void onDenied(List<String> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "denied");

        String string = ((Fragment) primary).getString(z ? 2131886506 : 2131886505);
        Intrinsics.checkNotNullExpressionValue(string, "if (never) {\n           …                        }");
        ((Function1<String, ?>) tertiary).invoke(string);
    }

    @Override
    public void onGranted(List<String> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "granted");

        com.dalvaren.anwallpaper.core.utils.PermissionRequester.fetchLastLocation((Fragment) primary, (Function2<Double, Double, kotlin.Unit>) secondary, (Function1<String, kotlin.Unit>) tertiary);
    }
}
