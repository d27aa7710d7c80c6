/*
 * Binds a FrameLayout root that holds a single TextView, so callers reach that child as a field.
 * inflate builds the tree from the layout and passes it to bind, which finds the text view, fails
 * fast if it is absent, and wraps both views.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.item_sticker_builtin.
 */
public final class ItemStickerBuiltinBinding {

    private final FrameLayout rootView;
    public final TextView tvStickerEmoji;

    private ItemStickerBuiltinBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView tvStickerEmoji) {
        this.rootView = rootView;
        this.tvStickerEmoji = tvStickerEmoji;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickerBuiltinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickerBuiltinBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent. addView then attaches it, and a null parent with attachToParent true would throw
        // there.
        View root = inflater.inflate(R.layout.item_sticker_builtin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickerBuiltinBinding bind(@NonNull View rootView) {
        // A missing child stops binding with a message such as "Missing required view with ID:
        // com.dalvaren.anwallpaper:id/tv_sticker_emoji".
        int viewId = R.id.tv_sticker_emoji;
        TextView tvStickerEmoji = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvStickerEmoji == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }
        // The cast requires the layout root to be a FrameLayout, or ClassCastException is thrown
        // after the child was found.
        return new ItemStickerBuiltinBinding((FrameLayout) rootView, tvStickerEmoji);
    }
}
