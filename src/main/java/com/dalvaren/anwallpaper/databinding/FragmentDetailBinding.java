/*
 * Binds fragment_detail, a LinearLayout root holding twelve required views: two FrameLayouts for
 * the back button and loading layer, five LinearLayout action buttons, two ImageViews, a
 * RecyclerView and two TextViews. Both inflate overloads produce the root and pass it to bind,
 * which resolves the twelve ids one at a time in field order. If every lookup succeeds the private
 * constructor stores them in public final fields; the first null lookup ends the scan and is
 * reported as a NullPointerException naming that id, so later ids are not checked.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * 壁纸详情页面的 ViewBinding 绑定类。
 * 负责将 fragment_detail.xml 布局中的控件映射至 Java 对象。
 * 该类包含了壁纸预览图、返回按钮、多种操作按钮（收藏、下载、分享、色彩分析、DIY）、
 * 加载状态视图以及相关壁纸列表。
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete root class instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 返回按钮 (FrameLayout)。
   */
  @NonNull
  public final FrameLayout btnBack;

  /**
   * 收藏操作按钮 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout btnCollect;

  /**
   * 色彩分析操作按钮 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout btnColorAnalysis;

  /**
   * DIY 操作按钮 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout btnDiy;

  /**
   * 下载操作按钮 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout btnDownload;

  /**
   * 分享操作按钮 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout btnShare;

  /**
   * 收藏状态图标 (ImageView)。
   */
  @NonNull
  public final ImageView ivCollect;

  /**
   * 壁纸大图视图 (ImageView)。
   */
  @NonNull
  public final ImageView ivWallpaper;

  /**
   * 加载状态图层 (FrameLayout)。
   */
  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * 相关壁纸列表 (RecyclerView)。
   */
  @NonNull
  public final RecyclerView rvRelated;

  /**
   * 收藏操作文字说明 (TextView)。
   */
  @NonNull
  public final TextView tvCollect;

  /**
   * 图片尺寸文字信息 (TextView)。
   */
  @NonNull
  public final TextView tvImageSize;

  private FragmentDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull LinearLayout btnCollect, @NonNull LinearLayout btnColorAnalysis,
      @NonNull LinearLayout btnDiy, @NonNull LinearLayout btnDownload,
      @NonNull LinearLayout btnShare, @NonNull ImageView ivCollect, @NonNull ImageView ivWallpaper,
      @NonNull FrameLayout layoutLoading, @NonNull RecyclerView rvRelated,
      @NonNull TextView tvCollect, @NonNull TextView tvImageSize) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCollect = btnCollect;
    this.btnColorAnalysis = btnColorAnalysis;
    this.btnDiy = btnDiy;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.ivCollect = ivCollect;
    this.ivWallpaper = ivWallpaper;
    this.layoutLoading = layoutLoading;
    this.rvRelated = rvRelated;
    this.tvCollect = tvCollect;
    this.tvImageSize = tvImageSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's LinearLayout root; passing parent
    // still lets it create LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    // Attaching manually after inflation keeps bind's argument the root itself; parent must be
    // non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any of the twelve null checks below exits this block, skipping the constructor and falling
    // through to the throw.
    missingId: {
      id = R.id.btn_back;
      // Here btn_back is read as a FrameLayout, unlike the ImageView back buttons in the other
      // bindings; if this layout's view with that id were an ImageView, the assignment would throw
      // ClassCastException rather than break.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      LinearLayout btnCollect = ViewBindings.findChildViewById(rootView, R.id.btn_collect);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_color_analysis;
      LinearLayout btnColorAnalysis = ViewBindings.findChildViewById(rootView, R.id.btn_color_analysis);
      if (btnColorAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_diy;
      LinearLayout btnDiy = ViewBindings.findChildViewById(rootView, R.id.btn_diy);
      if (btnDiy == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, R.id.btn_download);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      // Each of the three collect views is its own required id; a layout with btn_collect but no
      // iv_collect still fails here.
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, R.id.iv_wallpaper);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, R.id.layout_loading);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.rv_related;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, R.id.rv_related);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, R.id.tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_image_size;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, R.id.tv_image_size);
      if (tvImageSize == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several neighbours
      // share a type, such as the five LinearLayout buttons, so a swap would still compile but
      // bind the wrong view to a field.
      return new FragmentDetailBinding((LinearLayout) rootView, btnBack, btnCollect,
          btnColorAnalysis, btnDiy, btnDownload, btnShare, ivCollect, ivWallpaper, layoutLoading,
          rvRelated, tvCollect, tvImageSize);
    }
    // id still holds the value set just before the failed lookup; e.g. a layout lacking only
    // tv_image_size passes eleven checks and reports the name ending in id/tv_image_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
