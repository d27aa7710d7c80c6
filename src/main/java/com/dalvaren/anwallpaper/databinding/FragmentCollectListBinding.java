/*
 * Binds the fragment_collect_list layout: a FrameLayout root plus seven required views, among them
 * a RecyclerView and an empty-state container with its text. inflate(inflater) delegates to the
 * three-argument inflate with no parent, which in turn hands the inflated root to bind. bind finds
 * each view by id in field order, stops at the first one absent and throws a NullPointerException
 * with that id's resource name; when all seven resolve, it returns a binding whose fields are all
 * set. The binding holds only these view references and never changes them after construction.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * 收藏列表页面的 ViewBinding 绑定类。
 * 负责将 fragment_collect_list.xml 布局中的控件映射到 Java 对象，方便在 Fragment 中直接使用。
 * 包含返回按钮、标题、工具栏、空状态视图、进度条以及内容 RecyclerView。
 */
public final class FragmentCollectListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 返回按钮 (ImageView)。
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * 空状态容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * 加载进度条 (ProgressBar)。
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * 内容 RecyclerView 列表 (RecyclerView)。
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * 顶部工具栏容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * 空状态提示文本 (TextView)。
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * 页面标题文本 (TextView)。
   */
  @NonNull
  public final TextView tvTitle;

  private FragmentCollectListBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvContent, @NonNull LinearLayout toolbar, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML layout attributes until it is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent; with a
    // non-null parent the root still gets matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each null check breaks here, skipping the constructor call and landing on the
    // throw.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up like the other views, so the empty-state container must exist in the layout even
      // when the list has items.
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to a layout whose root is a FrameLayout; a
      // different root type fails here with ClassCastException.
      return new FragmentCollectListBinding((FrameLayout) rootView, btnBack, layoutEmpty,
          progressBar, rvContent, toolbar, tvEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
