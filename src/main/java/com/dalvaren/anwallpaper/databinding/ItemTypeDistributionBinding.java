/*
 * Binds a LinearLayout row that holds a ProgressBar and two TextViews, giving callers a typed
 * field for each. inflate turns the layout into a view tree and delegates to bind. bind looks up
 * each child by id in turn, throws on the first one absent, and only then constructs the instance,
 * so a returned binding always has all three fields non-null.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for R.layout.item_type_distribution.
 * List item with a ProgressBar, count TextView, and name TextView.
 */
public final class ItemTypeDistributionBinding {

    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final TextView tvTypeCount;
    public final TextView tvTypeName;

    private ItemTypeDistributionBinding(
            @NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull TextView tvTypeCount,
            @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvTypeCount = tvTypeCount;
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypeDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeDistributionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflated root gets layout params that match that parent's
        // type. Attaching is left to the explicit addView call, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_type_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypeDistributionBinding bind(@NonNull View rootView) {
        // Lookups run progress bar, count, then name; if two ids are absent only the first is
        // reported, e.g. "Missing required view with ID:
        // com.dalvaren.anwallpaper:id/progress_bar".
        int viewId = R.id.progress_bar;
        // The cast assumes the view under this id is a ProgressBar; a different widget with the
        // same id fails with ClassCastException rather than the missing-view message.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_type_count;
        TextView tvTypeCount = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvTypeCount == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_type_name;
        TextView tvTypeName = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (tvTypeName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(viewId));
        }

        // The root must be a LinearLayout for this cast to hold, otherwise it fails after all
        // three children were found.
        return new ItemTypeDistributionBinding(
                (LinearLayout) rootView,
                progressBar,
                tvTypeCount,
                tvTypeName);
    }
}
