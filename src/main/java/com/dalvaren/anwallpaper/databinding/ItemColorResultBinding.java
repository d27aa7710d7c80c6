/*
 * Maps the item_color_result layout to typed fields: a LinearLayout root with three TextViews for
 * a color's name, value and percentage, plus a plain View for the color itself. inflate passes the
 * root to bind, which requires all four children by ID and throws a NullPointerException naming
 * the first one it cannot find.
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
public final class ItemColorResultBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvColorValue;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Typed as plain View, so bind stores its lookup result without a cast; any view type under
   * view_color is accepted.
   */
  @NonNull
  public final View viewColor;

  private ItemColorResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColorName,
      @NonNull TextView tvColorValue, @NonNull TextView tvPercentage, @NonNull View viewColor) {
    this.rootView = rootView;
    this.tvColorName = tvColorName;
    this.tvColorValue = tvColorValue;
    this.tvPercentage = tvPercentage;
    this.viewColor = viewColor;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, when requested, is done by the next line
    // with a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_color_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorResultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups go tv_color_name, tv_color_value, tv_percentage, view_color; a break at any step
    // jumps to the throw with id naming that step's view.
    missingId: {
      id = R.id.tv_color_name;
      TextView tvColorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tv_color_value;
      TextView tvColorValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorValue == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemColorResultBinding((LinearLayout) rootView, tvColorName, tvColorValue,
          tvPercentage, viewColor);
    }
    // Example: with only view_color absent, the three TextViews are found, id ends as
    // R.id.view_color and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
