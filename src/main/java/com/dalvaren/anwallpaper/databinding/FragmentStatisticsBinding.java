/*
 * Binds the statistics layout: a ConstraintLayout root holding a back ImageView, two
 * RecyclerViews, a LinearLayout and five TextViews. Each inflate overload inflates the layout and
 * passes its root to bind, the sole caller of the private constructor. bind looks up the nine
 * children in a fixed order and builds the binding only after all are found. If one is missing it
 * breaks out of the labelled block and throws a NullPointerException naming that id, so every
 * public field of a returned binding is a non-null view of the declared type.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, while the child views are public final
   * fields that are set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvTypeDistribution;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvNoDistribution;

  @NonNull
  public final TextView tvNoRecent;

  @NonNull
  public final TextView tvTotalCollect;

  @NonNull
  public final TextView tvTotalDownload;

  @NonNull
  public final TextView tvTotalHistory;

  private FragmentStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView rvRecent, @NonNull RecyclerView rvTypeDistribution,
      @NonNull LinearLayout toolbar, @NonNull TextView tvNoDistribution,
      @NonNull TextView tvNoRecent, @NonNull TextView tvTotalCollect,
      @NonNull TextView tvTotalDownload, @NonNull TextView tvTotalHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvRecent = rvRecent;
    this.rvTypeDistribution = rvTypeDistribution;
    this.toolbar = toolbar;
    this.tvNoDistribution = tvNoDistribution;
    this.tvNoRecent = tvNoRecent;
    this.tvTotalCollect = tvTotalCollect;
    this.tvTotalDownload = tvTotalDownload;
    this.tvTotalHistory = tvTotalHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, which narrows the ViewBinding.getRoot return type.
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent. The
    // parent only shapes the layout params, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // The checks run in a fixed order and stop at the first null. For example, with rv_recent
      // and tv_total_history both absent, the exception names rv_recent.
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      // Both RecyclerViews are cast the same way. A view with either id but another class throws
      // ClassCastException instead of taking the break path.
      id = R.id.rv_type_distribution;
      RecyclerView rvTypeDistribution =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTypeDistribution == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The five TextView lookups follow; tv_total_history, the last of them, is reported only
      // when all eight earlier views exist.
      id = R.id.tv_no_distribution;
      TextView tvNoDistribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDistribution == null) {
        break missingId;
      }

      id = R.id.tv_no_recent;
      TextView tvNoRecent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecent == null) {
        break missingId;
      }

      id = R.id.tv_total_collect;
      TextView tvTotalCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCollect == null) {
        break missingId;
      }

      id = R.id.tv_total_download;
      TextView tvTotalDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDownload == null) {
        break missingId;
      }

      id = R.id.tv_total_history;
      TextView tvTotalHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHistory == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The arguments must follow the constructor's
      // parameter order, and because the two RecyclerViews and the five TextViews are each
      // adjacent and share a type, a swap would compile silently.
      return new FragmentStatisticsBinding((ConstraintLayout) rootView, btnBack, rvRecent,
          rvTypeDistribution, toolbar, tvNoDistribution, tvNoRecent, tvTotalCollect,
          tvTotalDownload, tvTotalHistory);
    }
    // Only reached through a break; the failing numeric id is turned into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
