/*
 * Bridges framework callbacks to the object in target: an OkHttp listener factory returning target
 * itself, an activity result that calls a city picker fragment's handler, an accessibility command
 * that clicks a drag handle, and an IME content commit. The commit path wraps the input method's
 * content in a ContentInfoCompat and offers it to the target view through the receive-content
 * pipeline.
 */
package wallpaper.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import kotlin.jvm.internal.Intrinsics;

import com.dalvaren.anwallpaper.ui.main.tab.CityPickerFragment;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * One adapter serves several callback interfaces. The type target must have depends on which
 * interface method is called; mode is kept but not read.
 */
public final class CallbackAdapter
        implements EventListener.Factory,
                ActivityResultCallback,
                InputConnectionCompat.OnCommitContentListener,
                AccessibilityViewCommand {
    public final int mode;
    public final Object target;

    public CallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final EventListener create(Call call) {
        // The same listener object is returned for every call.
        return (EventListener) this.target;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        CityPickerFragment fragment = (CityPickerFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Results arriving after the fragment is detached are ignored.
        if (fragment.isAdded()) {
            fragment.handleActivityResult();
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns performClick's result, which is true when a click listener ran.
        return ((BottomSheetDragHandleView) this.target).performClick();
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat wrapper, int flags, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and up, when the IME grants read access, permission is requested before the
        // URI is read; if that throws, the content is refused with false.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                wrapper.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable parcelable = (Parcelable) wrapper.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than changed before the content info is
                // added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentSource source = new InputContentHolder(wrapper.unwrap());
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(bundle);
        ContentInfoCompat content = builder.build();
        // performReceiveContent returns whatever the view did not consume; null means all of it
        // was taken and counts as handled, while false lets CommitInputConnection fall back.
        if (ViewCompat.performReceiveContent((View)this.target, content) == null) {
            handled = true;
        }
        return handled;
    }
}
