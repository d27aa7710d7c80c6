/*
 * Holds typed references to the fragment_gold layout: a ConstraintLayout root and fourteen
 * required children covering buttons, three task layouts, a RecyclerView and two text views.
 * Callers get an instance from either inflate overload or from bind on an existing root; bind
 * checks each id in the order written and hands every found view to the private constructor. A
 * single absent view stops the whole binding with a NullPointerException naming that id, so no
 * field is ever left null.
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
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnExchange;

  @NonNull
  public final MaterialButton btnInvite;

  /**
   * Typed as TextView, unlike the MaterialButton fields around it, so bind casts the view under
   * btn_records to TextView and only its members are reachable.
   */
  @NonNull
  public final TextView btnRecords;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnSign;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * Exposed as RecyclerView; tvNoRecords is a separate view that must also be present, and this
   * class changes the visibility of neither.
   */
  @NonNull
  public final RecyclerView rvRecords;

  /**
   * Each of the three task layouts is a required lookup; none is optional, whatever a caller later
   * does with it.
   */
  @NonNull
  public final LinearLayout taskDaily;

  @NonNull
  public final LinearLayout taskInvite;

  @NonNull
  public final LinearLayout taskShare;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNoRecords;

  /**
   * Arguments arrive in the same order as the lookups in bind; swapping two of like type, such as
   * btnInvite and btnShare, would compile and cross the fields.
   */
  private FragmentGoldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnExchange, @NonNull MaterialButton btnInvite,
      @NonNull TextView btnRecords, @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnSign, @NonNull MaterialButton btnWithdraw,
      @NonNull RecyclerView rvRecords, @NonNull LinearLayout taskDaily,
      @NonNull LinearLayout taskInvite, @NonNull LinearLayout taskShare,
      @NonNull LinearLayout toolbar, @NonNull TextView tvBalance, @NonNull TextView tvNoRecords) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExchange = btnExchange;
    this.btnInvite = btnInvite;
    this.btnRecords = btnRecords;
    this.btnShare = btnShare;
    this.btnSign = btnSign;
    this.btnWithdraw = btnWithdraw;
    this.rvRecords = rvRecords;
    this.taskDaily = taskDaily;
    this.taskInvite = taskInvite;
    this.taskShare = taskShare;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but attach left false, so the attach on the next line
    // happens at most once.
    View root = inflater.inflate(R.layout.fragment_gold, parent, false);
    // Requires a non-null parent in this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor call and jumps to the throw, with id still
    // holding the lookup that returned null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // MaterialButton casts here fail with ClassCastException if the layout puts a view of
      // another class under the id, which is distinct from the missing-view error.
      id = R.id.btn_exchange;
      MaterialButton btnExchange = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      MaterialButton btnInvite = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_records;
      TextView btnRecords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecords == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      MaterialButton btnSign = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.task_daily;
      LinearLayout taskDaily = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskDaily == null) {
        break missingId;
      }

      id = R.id.task_invite;
      LinearLayout taskInvite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskInvite == null) {
        break missingId;
      }

      id = R.id.task_share;
      LinearLayout taskShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      TextView tvNoRecords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast to ConstraintLayout happens
      // here as the final check.
      return new FragmentGoldBinding((ConstraintLayout) rootView, btnBack, btnExchange, btnInvite,
          btnRecords, btnShare, btnSign, btnWithdraw, rvRecords, taskDaily, taskInvite, taskShare,
          toolbar, tvBalance, tvNoRecords);
    }
    // A missing tv_balance, for example, produces "Missing required view with ID:
    // com.dalvaren.anwallpaper:id/tv_balance".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads surface this same exception, since each returns bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
