/*
 * Binds the settings layout, whose ScrollView root contains a back ImageView, nine LinearLayout
 * rows, five SwitchCompat toggles and four TextViews. Both inflate overloads inflate the layout
 * and pass its root to bind. bind then resolves the nineteen children in a fixed order and
 * constructs the binding only when all of them are present. The first lookup that returns null
 * jumps out of the labelled block to a NullPointerException naming that id, so a layout change
 * that drops any of these ids fails at binding time rather than when the field is first used.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rowAboutApp;

  @NonNull
  public final LinearLayout rowCheckUpdate;

  @NonNull
  public final LinearLayout rowClearCache;

  @NonNull
  public final LinearLayout rowClearHistory;

  @NonNull
  public final LinearLayout rowLogout;

  @NonNull
  public final LinearLayout rowPrivacyPolicy;

  @NonNull
  public final LinearLayout rowQuality;

  @NonNull
  public final LinearLayout rowTextSize;

  @NonNull
  public final LinearLayout rowUserAgreement;

  @NonNull
  public final SwitchCompat swAutoPlay;

  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final SwitchCompat swRecommend;

  @NonNull
  public final SwitchCompat swVibrate;

  @NonNull
  public final SwitchCompat swWifiOnly;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvQualityValue;

  @NonNull
  public final TextView tvTextSizeValue;

  @NonNull
  public final TextView tvVersionLabel;

  /**
   * Parameters are grouped by widget type, and the assignments copy each one into the public final
   * field of the same name, so the fields cannot be reassigned after bind returns.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout rowAboutApp, @NonNull LinearLayout rowCheckUpdate,
      @NonNull LinearLayout rowClearCache, @NonNull LinearLayout rowClearHistory,
      @NonNull LinearLayout rowLogout, @NonNull LinearLayout rowPrivacyPolicy,
      @NonNull LinearLayout rowQuality, @NonNull LinearLayout rowTextSize,
      @NonNull LinearLayout rowUserAgreement, @NonNull SwitchCompat swAutoPlay,
      @NonNull SwitchCompat swPush, @NonNull SwitchCompat swRecommend,
      @NonNull SwitchCompat swVibrate, @NonNull SwitchCompat swWifiOnly,
      @NonNull TextView tvCacheSize, @NonNull TextView tvQualityValue,
      @NonNull TextView tvTextSizeValue, @NonNull TextView tvVersionLabel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rowAboutApp = rowAboutApp;
    this.rowCheckUpdate = rowCheckUpdate;
    this.rowClearCache = rowClearCache;
    this.rowClearHistory = rowClearHistory;
    this.rowLogout = rowLogout;
    this.rowPrivacyPolicy = rowPrivacyPolicy;
    this.rowQuality = rowQuality;
    this.rowTextSize = rowTextSize;
    this.rowUserAgreement = rowUserAgreement;
    this.swAutoPlay = swAutoPlay;
    this.swPush = swPush;
    this.swRecommend = swRecommend;
    this.swVibrate = swVibrate;
    this.swWifiOnly = swWifiOnly;
    this.tvCacheSize = tvCacheSize;
    this.tvQualityValue = tvQualityValue;
    this.tvTextSizeValue = tvTextSizeValue;
    this.tvVersionLabel = tvVersionLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root under its own type, which narrows ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. attachToRoot is false so the inflater returns the
    // ScrollView itself rather than the parent, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so that case needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    missingId: {
      // The back view here uses the id iv_back, not the btn_back id that the other layouts' back
      // ImageViews use, and it is looked up first.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The nine row lookups run in alphabetical id order; if several rows are missing, only the
      // first one in this order is named in the exception.
      id = R.id.row_about_app;
      LinearLayout rowAboutApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowAboutApp == null) {
        break missingId;
      }

      id = R.id.row_check_update;
      LinearLayout rowCheckUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowCheckUpdate == null) {
        break missingId;
      }

      id = R.id.row_clear_cache;
      LinearLayout rowClearCache = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowClearCache == null) {
        break missingId;
      }

      id = R.id.row_clear_history;
      LinearLayout rowClearHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowClearHistory == null) {
        break missingId;
      }

      id = R.id.row_logout;
      LinearLayout rowLogout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLogout == null) {
        break missingId;
      }

      id = R.id.row_privacy_policy;
      LinearLayout rowPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.row_quality;
      LinearLayout rowQuality = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowQuality == null) {
        break missingId;
      }

      id = R.id.row_text_size;
      LinearLayout rowTextSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTextSize == null) {
        break missingId;
      }

      id = R.id.row_user_agreement;
      LinearLayout rowUserAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowUserAgreement == null) {
        break missingId;
      }

      // Each switch is cast to SwitchCompat. A view that has one of these ids but is another class
      // throws ClassCastException here instead of reaching the missing-id message.
      id = R.id.sw_auto_play;
      SwitchCompat swAutoPlay = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swAutoPlay == null) {
        break missingId;
      }

      id = R.id.sw_push;
      SwitchCompat swPush = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.sw_recommend;
      SwitchCompat swRecommend = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swRecommend == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      SwitchCompat swVibrate = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.sw_wifi_only;
      SwitchCompat swWifiOnly = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swWifiOnly == null) {
        break missingId;
      }

      // The last four lookups are plain TextViews, and tv_version_label is reported only when all
      // eighteen earlier views were found.
      id = R.id.tv_cache_size;
      TextView tvCacheSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_quality_value;
      TextView tvQualityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQualityValue == null) {
        break missingId;
      }

      id = R.id.tv_text_size_value;
      TextView tvTextSizeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_version_label;
      TextView tvVersionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView. The nine LinearLayout arguments
      // sit side by side with matching types, so a swapped pair would still compile; their order
      // must match the constructor's parameter list.
      return new FragmentSettingsBinding((ScrollView) rootView, ivBack, rowAboutApp, rowCheckUpdate,
          rowClearCache, rowClearHistory, rowLogout, rowPrivacyPolicy, rowQuality, rowTextSize,
          rowUserAgreement, swAutoPlay, swPush, swRecommend, swVibrate, swWifiOnly, tvCacheSize,
          tvQualityValue, tvTextSizeValue, tvVersionLabel);
    }
    // Only the break paths reach this line, and id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
