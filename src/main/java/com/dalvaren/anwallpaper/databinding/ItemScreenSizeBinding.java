/*
 * Holds typed references to a LinearLayout root and its three TextViews, each looked up by id once
 * so callers can use them as fields without searching again. Both inflate overloads build the view
 * tree from the layout and hand it to bind. bind resolves each child, throws on the first one
 * absent, and only then builds the instance. bind can also wrap a tree that was inflated
 * elsewhere.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.item_screen_size.
 */
public final class ItemScreenSizeBinding {

    private final LinearLayout rootView;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvSize;

    private ItemScreenSizeBinding(LinearLayout rootView, TextView tvDesc, TextView tvName, TextView tvSize) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScreenSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScreenSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the inflater build layout
        // params from that parent without adding the view. The addView below does the attaching,
        // and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_screen_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScreenSizeBinding bind(@NonNull View rootView) {
        // Ids are resolved in a fixed order (desc, name, size), so when several are absent the
        // exception names only the first, e.g. "Missing required view with ID:
        // com.dalvaren.anwallpaper:id/tv_desc".
        int viewId = R.id.tv_desc;
        TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.tv_size;
        TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
        }
        // The cast requires the layout's top-level view to be a LinearLayout; any other root type
        // fails here with ClassCastException after all three lookups have succeeded.
        return new ItemScreenSizeBinding((LinearLayout) rootView, tvDesc, tvName, tvSize);
    }
}
