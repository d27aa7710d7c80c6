/*
 * Gives typed references to the views of the fragment_wallpaper_picker layout so callers avoid
 * repeated ID lookups. Both inflate overloads end in bind, which finds each required child by ID
 * in a fixed order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first absent ID. Every field is final and set once by the
 * private constructor, so one binding stays tied to one view tree.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

// This class is not a View or ViewGroup subclass.
public final class FragmentWallpaperPickerBinding {
  /**
   * Root of the tree. bind casts its argument to ConstraintLayout only after every child is found,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWallpapers;

  private FragmentWallpaperPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutTopBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWallpapers) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutTopBar = layoutTopBar;
    this.progressBar = progressBar;
    this.rvWallpapers = rvWallpapers;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for that
    // parent. The call still returns the layout's own root, which bind needs rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperPickerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Lookups run in field order, so when several views are missing, the first in this order is
      // the one reported.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvWallpapers;
      RecyclerView rvWallpapers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWallpapers == null) {
        break missingId;
      }

      return new FragmentWallpaperPickerBinding((ConstraintLayout) rootView, btnBack, layoutEmpty,
          layoutTopBar, progressBar, rvWallpapers);
    }
    // Example: if layoutEmpty is absent, id still holds R.id.layoutEmpty here, so the message
    // names it rather than btnBack, which was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
