/*
 * Binds fragment_customer_service to typed references: a ConstraintLayout root, two
 * MaterialButtons, three LinearLayout item rows, a toolbar and a back ImageView. Callers get an
 * instance only through inflate or bind; bind checks all seven ids in order and hands them to the
 * private constructor only if none is missing, otherwise it throws a NullPointerException carrying
 * the resource name of the first one it could not find.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * 客户服务页面的 ViewBinding 绑定类。
 * 负责将 fragment_customer_service.xml 布局中的控件映射到 Java 对象上。
 * 包含邮箱、QQ群、微信条目容器，以及复制邮箱和 QQ 的按钮。
 */
public final class FragmentCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 返回上一页按钮 (ImageView)。
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * 复制邮件地址按钮 (MaterialButton)。
   */
  @NonNull
  public final MaterialButton btnCopyEmail;

  /**
   * 复制 QQ 号按钮 (MaterialButton)。
   */
  @NonNull
  public final MaterialButton btnCopyQq;

  /**
   * 邮件条目容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout itemEmail;

  /**
   * QQ 群条目容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout itemQqGroup;

  /**
   * 微信条目容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout itemWechat;

  /**
   * 页面顶部工具栏容器 (LinearLayout)。
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private so the only path to an instance is bind, which has checked every argument for null.
   */
  private FragmentCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnCopyEmail,
      @NonNull MaterialButton btnCopyQq, @NonNull LinearLayout itemEmail,
      @NonNull LinearLayout itemQqGroup, @NonNull LinearLayout itemWechat,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopyEmail = btnCopyEmail;
    this.btnCopyQq = btnCopyQq;
    this.itemEmail = itemEmail;
    this.itemQqGroup = itemQqGroup;
    this.itemWechat = itemWechat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams for the parent while still
    // returning the layout root, which bind expects as its argument.
    View root = inflater.inflate(R.layout.fragment_customer_service, parent, false);
    // When true, parent must be non-null; addView places the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_copy_email;
      // The lookup is generic, so the found view is cast to the declared MaterialButton type; a
      // view with this id of another class fails with ClassCastException rather than returning
      // null.
      MaterialButton btnCopyEmail = ViewBindings.findChildViewById(rootView, R.id.btn_copy_email);
      if (btnCopyEmail == null) {
        break missingId;
      }

      id = R.id.btn_copy_qq;
      MaterialButton btnCopyQq = ViewBindings.findChildViewById(rootView, R.id.btn_copy_qq);
      if (btnCopyQq == null) {
        break missingId;
      }

      id = R.id.item_email;
      LinearLayout itemEmail = ViewBindings.findChildViewById(rootView, R.id.item_email);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_qq_group;
      LinearLayout itemQqGroup = ViewBindings.findChildViewById(rootView, R.id.item_qq_group);
      if (itemQqGroup == null) {
        break missingId;
      }

      id = R.id.item_wechat;
      LinearLayout itemWechat = ViewBindings.findChildViewById(rootView, R.id.item_wechat);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Each variable here is non-null, having passed its check above; the root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentCustomerServiceBinding((ConstraintLayout) rootView, btnBack, btnCopyEmail,
          btnCopyQq, itemEmail, itemQqGroup, itemWechat, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, e.g. one ending in id/item_wechat
    // when only that row is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
