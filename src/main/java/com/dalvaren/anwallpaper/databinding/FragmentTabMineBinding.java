/*
 * Binds the profile tab layout to typed view references. Either inflate overload builds the tree
 * from fragment_tab_mine and passes its root to bind, which looks up twenty-one child views by id,
 * casts each to Button, LinearLayout, ImageView or TextView, and stores them with the FrameLayout
 * root in one holder of final fields. Lookups run in the alphabetical order of the field names,
 * from btnLogout to userCard, and stop at the first absent id, which is then named in a
 * NullPointerException. The holder keeps no other state; callers read the public fields directly.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only route to an instance, and every public view
 * field is non-null once an instance exists.
 */
public final class FragmentTabMineBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemCollect;

  @NonNull
  public final LinearLayout itemCustomerService;

  @NonNull
  public final LinearLayout itemDownload;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final LinearLayout itemHistory;

  @NonNull
  public final LinearLayout itemSettings;

  @NonNull
  public final LinearLayout itemTools;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final TextView tvAvatarInitial;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvHistoryCount;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout userCard;

  /**
   * Twelve parameters are LinearLayout and six are TextView, so an argument out of order in bind
   * compiles without complaint; swapping tvCollectCount and tvDownloadCount there would bind each
   * field to the other's view.
   */
  private FragmentTabMineBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogout,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemCollect,
      @NonNull LinearLayout itemCustomerService, @NonNull LinearLayout itemDownload,
      @NonNull LinearLayout itemFeedback, @NonNull LinearLayout itemHistory,
      @NonNull LinearLayout itemSettings, @NonNull LinearLayout itemTools,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivSettings,
      @NonNull LinearLayout layoutCollect, @NonNull LinearLayout layoutDownload,
      @NonNull LinearLayout layoutHistory, @NonNull TextView tvAvatarInitial,
      @NonNull TextView tvCollectCount, @NonNull TextView tvDownloadCount,
      @NonNull TextView tvHistoryCount, @NonNull TextView tvLoginHint,
      @NonNull TextView tvPhone, @NonNull LinearLayout userCard) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.itemAbout = itemAbout;
    this.itemCollect = itemCollect;
    this.itemCustomerService = itemCustomerService;
    this.itemDownload = itemDownload;
    this.itemFeedback = itemFeedback;
    this.itemHistory = itemHistory;
    this.itemSettings = itemSettings;
    this.itemTools = itemTools;
    this.ivAvatar = ivAvatar;
    this.ivSettings = ivSettings;
    this.layoutCollect = layoutCollect;
    this.layoutDownload = layoutDownload;
    this.layoutHistory = layoutHistory;
    this.tvAvatarInitial = tvAvatarInitial;
    this.tvCollectCount = tvCollectCount;
    this.tvDownloadCount = tvDownloadCount;
    this.tvHistoryCount = tvHistoryCount;
    this.tvLoginHint = tvLoginHint;
    this.tvPhone = tvPhone;
    this.userCard = userCard;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attach is false here
    // and adding happens below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the view that was
    // missing. If tvLoginHint and tvPhone are both absent, the block exits at tvLoginHint, only
    // that name is reported, and tvPhone is never searched.
    missingId: {
      id = R.id.btnLogout;
      // A view with this id but of another class throws ClassCastException at the cast, not the
      // missing-view exception.
      Button btnLogout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.itemAbout;
      LinearLayout itemAbout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemCollect;
      LinearLayout itemCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.itemCustomerService;
      LinearLayout itemCustomerService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = R.id.itemDownload;
      LinearLayout itemDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDownload == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      LinearLayout itemFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemHistory;
      LinearLayout itemHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHistory == null) {
        break missingId;
      }

      id = R.id.itemSettings;
      LinearLayout itemSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }

      id = R.id.itemTools;
      LinearLayout itemTools = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemTools == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // layoutCollect is a separate id from itemCollect above; the layout must contain both, and
      // each lookup fails on its own.
      id = R.id.layoutCollect;
      LinearLayout layoutCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      LinearLayout layoutDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      // tvAvatarInitial and ivAvatar are likewise two separate required ids.
      id = R.id.tvAvatarInitial;
      TextView tvAvatarInitial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarInitial == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvDownloadCount;
      TextView tvDownloadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tvHistoryCount;
      TextView tvHistoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // userCard is the last lookup, so reaching the constructor call below means all twenty-one
      // ids resolved.
      id = R.id.userCard;
      LinearLayout userCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly; a root that is not a FrameLayout
      // throws ClassCastException at this cast.
      return new FragmentTabMineBinding((FrameLayout) rootView, btnLogout, itemAbout, itemCollect,
          itemCustomerService, itemDownload, itemFeedback, itemHistory, itemSettings, itemTools,
          ivAvatar, ivSettings, layoutCollect, layoutDownload, layoutHistory, tvAvatarInitial,
          tvCollectCount, tvDownloadCount, tvHistoryCount, tvLoginHint, tvPhone, userCard);
    }
    // Runs only after a break, because the complete path returns from inside the block, so no flag
    // is needed to tell the two outcomes apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from the id of the failed lookup, e.g. "com.dalvaren.anwallpaper:id/tvPhone",
    // so the message points at the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
