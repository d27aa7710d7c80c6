/*
 * Binds fragment_color_analysis, whose root is a LinearLayout, to seven required views including a
 * source ImageView, a colors container and a RecyclerView. Construction runs one way: an inflate
 * overload inflates the layout and passes the root to bind, which resolves every id before calling
 * the private constructor. A missing view stops bind at that id and surfaces as a
 * NullPointerException naming it, so a layout edit that drops or renames one of these ids fails at
 * bind time rather than when a field is later used.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * 图片色彩分析页面的 ViewBinding 绑定类。
 * 负责将 fragment_color_analysis.xml 布局中的控件映射到 Java 对象。
 * 包含工具栏、返回按钮、源图片、颜色容器、进度条、颜色列表 RecyclerView 以及提示文本。
 */
public final class FragmentColorAnalysisBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 返回按钮 (ImageView)。
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * 原始图片 (ImageView)。
   */
  @NonNull
  public final ImageView ivSource;

  /**
   * 颜色布局容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout layoutColors;

  /**
   * 加载进度条 (ProgressBar)。
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 颜色列表 RecyclerView (RecyclerView)。
   */
  @NonNull
  public final RecyclerView rvColors;

  /**
   * 顶部工具栏容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * 提示文本 (TextView)。
   */
  @NonNull
  public final TextView tvTip;

  private FragmentColorAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivSource, @NonNull LinearLayout layoutColors,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvColors,
      @NonNull LinearLayout toolbar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivSource = ivSource;
    this.layoutColors = layoutColors;
    this.progressBar = progressBar;
    this.rvColors = rvColors;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_color_analysis, parent, false);
    // Attaching here, after inflating with attachToRoot false, adds the root to parent; the caller
    // must then supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order matches the field order, so with both iv_source and tv_tip absent the exception
    // names iv_source, the earlier one.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, R.id.iv_source);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.layout_colors;
      LinearLayout layoutColors = ViewBindings.findChildViewById(rootView, R.id.layout_colors);
      if (layoutColors == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, R.id.rv_colors);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast needs a LinearLayout
      // root.
      return new FragmentColorAnalysisBinding((LinearLayout) rootView, btnBack, ivSource,
          layoutColors, progressBar, rvColors, toolbar, tvTip);
    }
    // Executed only via a break, since success returns from inside the block and never reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
