/*
 * Serves two roles chosen by the type tag. As a permission callback (type 3) it holds a fragment
 * and success and failure callbacks: on a grant it hands all three to
 * PermissionRequester.fetchLastLocation, and on a denial it sends a localized message to the
 * failure callback. As the lazily built shared instance (type 0) it holds three emoji
 * configurations. A separate static helper removes a whole emoji span on a delete key, so no
 * partial emoji is left in the text.
 */
package app.core.utils;

import com.dalvaren.anwallpaper.R;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.emoji.text.EmojiCompatConfig;
import app.emoji.text.EmojiSpan;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The location-permission callback of PermissionRequester.requestLocationWithCallback (type 3):
 * primary is the fragment, secondary the success callback (latitude, longitude), tertiary the
 * failure callback (message). getInstance holds the shared instance (type 0) whose primary is the
 * emoji configuration; handleBackspace deletes a whole emoji span.
 */
public final class CompositeHelper implements OnPermissionCallback {
    public static volatile CompositeHelper instance;
    public int type;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    // Deletes a whole emoji span when a delete key reaches it.
    public static boolean handleBackspace(
            Editable content, KeyEvent event, boolean isCtrlPressed) {
        // Any modifier in the meta state makes the method decline and leaves the key to default
        // handling; isCtrlPressed is passed in separately and is not read from here.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(content);
        int selectionEnd = Selection.getSelectionEnd(content);
        // Only a collapsed cursor qualifies; no selection (-1) or a range selection returns false
        // so ordinary deletion runs.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiSpan[] emojiSpans = content.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (emojiSpans != null && emojiSpans.length > 0) {
            for (EmojiSpan span : emojiSpans) {
                int start = content.getSpanStart(span);
                int end = content.getSpanEnd(span);

                // Delete the whole emoji when the cursor is inside it or on the edge
                // that is being deleted from
                if ((isCtrlPressed && start == selectionStart)
                        || (!isCtrlPressed && end == selectionStart)
                        || (selectionStart > start && selectionStart < end)) {
                    content.delete(start, end);
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Uses double-checked locking: the volatile field is written only after all three fields are
     * set, so a thread that sees it non-null sees a complete helper.
     */
    public static CompositeHelper getInstance() {
        if (instance == null) {
            synchronized (CompositeHelper.class) {
                if (instance == null) {
                    CompositeHelper helper = new CompositeHelper(0);
                    helper.primary = new EmojiCompatConfig(6);
                    helper.secondary = new EmojiCompatConfig(3);
                    helper.tertiary = new EmojiCompatConfig(4);
                    instance = helper;
                }
            }
        }
        return instance;
    }
    /**
     * Creates the shared instance if needed, then always throws, so a caller never continues past
     * this call.
     */
    public static void throwNotInitialized() {
        getInstance().getClass();
        throw new ExceptionInInitializerError("请先在全局Application中调用 XUpdate.get().init() 初始化！");
    }

    public CompositeHelper(int offset){
        type  = offset;
    }

    public CompositeHelper(Object primary,Object secondary, int type,Object tertiary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Assumes the four-argument constructor with a Fragment primary and a Function1 tertiary; a
     * helper built any other way fails these casts.
     */
    @Override
    public void onDenied(List<String> denied, boolean never) {
        Intrinsics.checkNotNullParameter(denied, "denied");

        String string = ((Fragment) primary).getString(never ? R.string.permission_denied_forever : R.string.permission_denied);
        Intrinsics.checkNotNullExpressionValue(string, "if (never) {\n           …                        }");
        ((Function1<String, ?>) tertiary).invoke(string);
    }

    /**
     * Ignores allGranted and the granted list beyond the null check; the location fetch reports
     * its own success or failure through the same two callbacks.
     */
    @Override
    public void onGranted(List<String> granted, boolean allGranted) {
        Intrinsics.checkNotNullParameter(granted, "granted");

        com.dalvaren.anwallpaper.core.utils.PermissionRequester.fetchLastLocation((Fragment) primary, (Function2<Double, Double, kotlin.Unit>) secondary, (Function1<String, kotlin.Unit>) tertiary);
    }
}
