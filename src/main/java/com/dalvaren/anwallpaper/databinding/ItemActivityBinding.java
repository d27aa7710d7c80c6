/*
 * Ties the item_activity layout to typed fields: a LinearLayout root holding two TextViews, one
 * for a time and one for a title. inflate hands the inflated root to bind, which requires both
 * children by ID and throws a NullPointerException naming the first one missing.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvaren.anwallpaper.R;

import androidx.viewbinding.ViewBindings;

// This class is not a View or ViewGroup subclass.
public final class ItemActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTitle;

  private ItemActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActivityTime,
      @NonNull TextView tvActivityTitle) {
    this.rootView = rootView;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below so bind receives the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // A break here skips the constructor and lands on the throw, with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.tv_activity_time;
      TextView tvActivityTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      return new ItemActivityBinding((LinearLayout) rootView, tvActivityTime, tvActivityTitle);
    }
    // If tv_activity_title alone is missing, id was last set to R.id.tv_activity_title, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
