package wallpaper.input;

import accessibility.CommandArgs;
import accessibility.ViewCommand;

import android.content.ClipData;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.core.view.f0_2;
import androidx.swiperefreshlayout.widget.j_2;

import kotlin.jvm.internal.Intrinsics;

import com.dalvaren.anwallpaper.ui.main.tab.CityPickerFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;

import compat.CompatWrapper;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import results.ResultCallback;

/**
 * One adapter serves several callback interfaces. The type target must have depends on which
 * interface method is called, and mode is read only in run.
 */
public final class CallbackAdapter
        implements EventListener.Factory,
                ResultCallback,
                j_2,
                ViewCommand,
                CanvasCompat.CanvasOperation {
    public final int mode;
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener)this.target, call);
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult result = (ActivityResult)obj;
        CityPickerFragment this$0 = (CityPickerFragment)this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isAdded()) {
            this$0.handleActivityResult();
        }
    }

    @Override
    public final boolean perform(View view, CommandArgs arguments) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView)this.target, view);
    }

    /**
     * Handles content committed by an input method. A failed permission request returns false, so
     * the caller can fall back to its own handling.
     */
    public final boolean b(CompatWrapper wrapper, int flags, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Bit 1 of the flags asks for read permission on the content URI.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentSource) wrapper.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable parcelable = (Parcelable) ((InputContentSource) wrapper.value).getInfoObject();
            // A copy is made so the caller's bundle is not changed when the info object is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentSource source = (InputContentSource) wrapper.value;
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        androidx.core.view.e_2 builder;
        if (sdk >= 31) {
            builder = new CompatWrapper(clipData, 2);
        } else {
            androidx.core.view.f_2 builderImpl = new androidx.core.view.f_2();
            builder = builderImpl;
            builderImpl.f = clipData;
            builderImpl.g = 2;
        }
        builder.x(source.getLinkUri());
        builder.j(bundle);
        androidx.core.view.h_2 content = builder.build();
        // The content counts as handled only when this call returns null.
        if (f0_2.k((View)this.target, content) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void run(Canvas canvas) {
        int mode = this.mode;
        Object obj = this.target;
        // Mode 5 treats target as a MaskableFrameLayout. Every other mode treats it as a
        // NavigationView.
        switch (mode) {
            case 5: {
                MaskableFrameLayout.b((MaskableFrameLayout)obj, canvas);
                break;
            }
            default: {
                NavigationView.a((NavigationView)obj, canvas);
                break;
            }
        }
    }
}
