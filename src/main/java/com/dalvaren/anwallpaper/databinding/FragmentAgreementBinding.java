/*
 * Wraps the agreement layout so callers reach its root and five required child views through typed
 * fields. Both inflate overloads end in bind, which looks up each view in a fixed order and builds
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. Only bind calls the private constructor, so every field of a binding is set.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * 协议页面的 ViewBinding 绑定类。
 * 负责与 fragment_agreement.xml 布局文件中的控件进行绑定。
 * 包含一个 WebView、顶部的工具栏（返回按钮和标题）以及进度条。
 */
public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 返回按钮 (ImageView)。
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * 页面加载进度条 (ProgressBar)。
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 顶部工具栏容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * 顶部工具栏的标题文本 (TextView)。
   */
  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * 内容显示 WebView (WebView)。
   */
  @NonNull
  public final WebView webView;

  private FragmentAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout toolbar,
      @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to it; attaching by
    // hand keeps the returned view the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw after this block; the return inside is reached only
    // after all five lookups succeed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentAgreementBinding((ConstraintLayout) rootView, btnBack, progressBar,
          toolbar, tvToolbarTitle, webView);
    }
    // getResourceName maps the int id back to its package:type/entry name, so a missing WebView is
    // reported by a name ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
