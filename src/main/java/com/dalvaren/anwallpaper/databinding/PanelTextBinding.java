/*
 * Binds the six named child views of the panel_text layout to typed fields on a LinearLayout root:
 * the add-text button, the colour and font containers, the text input, the size slider and the
 * size value label. inflate builds the layout and passes its root to bind. bind looks each view up
 * by ID in a fixed order and throws on the first one missing, naming it by resource name, so a
 * binding only exists once all six are found. AddTextClickListener reads the input field through
 * the same etTextInput ID from the panel container.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class PanelTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddText;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final TextInputEditText etTextInput;

  @NonNull
  public final LinearLayout fontContainer;

  @NonNull
  public final Slider sliderTextSize;

  @NonNull
  public final TextView tvTextSizeValue;

  private PanelTextBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddText,
      @NonNull LinearLayout colorContainer, @NonNull TextInputEditText etTextInput,
      @NonNull LinearLayout fontContainer, @NonNull Slider sliderTextSize,
      @NonNull TextView tvTextSizeValue) {
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.colorContainer = colorContainer;
    this.etTextInput = etTextInput;
    this.fontContainer = fontContainer;
    this.sliderTextSize = sliderTextSize;
    this.tvTextSizeValue = tvTextSizeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and adding happens in the next step when
    // attachToParent is set; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTextBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id is set just before each lookup. For example, if
    // etTextInput is missing, id is R.id.etTextInput when the break happens, so the message names
    // that view even though btnAddText and colorContainer were found.
    missingId: {
      id = R.id.btnAddText;
      MaterialButton btnAddText = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAddText);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      LinearLayout colorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.colorContainer);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.etTextInput;
      TextInputEditText etTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etTextInput);
      if (etTextInput == null) {
        break missingId;
      }

      id = R.id.fontContainer;
      LinearLayout fontContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fontContainer);
      if (fontContainer == null) {
        break missingId;
      }

      id = R.id.sliderTextSize;
      Slider sliderTextSize = (Slider) ViewBindings.findChildViewById(rootView, R.id.sliderTextSize);
      if (sliderTextSize == null) {
        break missingId;
      }

      id = R.id.tvTextSizeValue;
      TextView tvTextSizeValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTextSizeValue);
      if (tvTextSizeValue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, as this cast requires.
      return new PanelTextBinding((LinearLayout) rootView, btnAddText, colorContainer, etTextInput,
          fontContainer, sliderTextSize, tvTextSizeValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
