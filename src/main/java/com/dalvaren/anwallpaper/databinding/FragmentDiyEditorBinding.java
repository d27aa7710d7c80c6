/*
 * Gives a fragment typed, final references to the twenty-six required views of the
 * fragment_diy_editor layout, plus its ConstraintLayout root. Both inflate overloads end in bind,
 * and bind can also be handed a root inflated elsewhere. bind resolves each id in turn, wraps the
 * five panel views in their own binding objects, and only then calls the private constructor, so a
 * returned instance always has every field filled. If any id is absent, construction stops with a
 * NullPointerException naming that resource, and no partial binding escapes.
 */
package com.dalvaren.anwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvaren.anwallpaper.R;
import com.dalvaren.anwallpaper.ui.diy.DiyCanvasView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and assigned once in the constructor, so a binding keeps pointing at
 * the same view objects for its lifetime; a new hierarchy needs a new bind call.
 */
public final class FragmentDiyEditorBinding implements ViewBinding {
  @NonNull
  public final MaterialButton btnApplyWallpaper;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnGoSelect;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSelectFromAlbum;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final FrameLayout canvasContainer;

  /**
   * Typed as the app's DiyCanvasView rather than a stock widget, so its own methods are reachable
   * directly; bind casts the view under canvas_view to this class.
   */
  @NonNull
  public final DiyCanvasView canvasView;

  @NonNull
  public final LinearLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final FrameLayout layoutPanelContainer;

  @NonNull
  public final LinearLayout layoutToolBar;

  @NonNull
  public final LinearLayout layoutTopBar;

  /**
   * A nested binding rather than a View: its root is the view found under panel_adjust, and the
   * four panel fields below follow the same pattern, with their own children reached through those
   * objects.
   */
  @NonNull
  public final PanelAdjustBinding panelAdjust;

  @NonNull
  public final PanelBlurBinding panelBlur;

  @NonNull
  public final PanelCropBinding panelCrop;

  @NonNull
  public final PanelStickerBinding panelSticker;

  @NonNull
  public final PanelTextBinding panelText;

  @NonNull
  public final ImageView tabPageBg;

  @NonNull
  public final LinearLayout toolAdjust;

  @NonNull
  public final LinearLayout toolBlur;

  @NonNull
  public final LinearLayout toolCrop;

  @NonNull
  public final LinearLayout toolSticker;

  @NonNull
  public final LinearLayout toolText;

  @NonNull
  public final TextView tvUnsaved;

  /**
   * Returned by getRoot; declared last but assigned first in the constructor, and it comes from
   * casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private so that bind is the only entry; it only stores the references, with no checks of its
   * own, relying on bind having already rejected every missing view.
   */
  private FragmentDiyEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyWallpaper, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnGoSelect, @NonNull ImageButton btnRedo,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnSelectFromAlbum,
      @NonNull ImageButton btnUndo, @NonNull FrameLayout canvasContainer,
      @NonNull DiyCanvasView canvasView, @NonNull LinearLayout layoutActionBar,
      @NonNull LinearLayout layoutEmptyState, @NonNull FrameLayout layoutPanelContainer,
      @NonNull LinearLayout layoutToolBar, @NonNull LinearLayout layoutTopBar,
      @NonNull PanelAdjustBinding panelAdjust, @NonNull PanelBlurBinding panelBlur,
      @NonNull PanelCropBinding panelCrop, @NonNull PanelStickerBinding panelSticker,
      @NonNull PanelTextBinding panelText, @NonNull ImageView tabPageBg,
      @NonNull LinearLayout toolAdjust, @NonNull LinearLayout toolBlur,
      @NonNull LinearLayout toolCrop, @NonNull LinearLayout toolSticker,
      @NonNull LinearLayout toolText, @NonNull TextView tvUnsaved) {
    this.rootView = rootView;
    this.btnApplyWallpaper = btnApplyWallpaper;
    this.btnBack = btnBack;
    this.btnGoSelect = btnGoSelect;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnSelectFromAlbum = btnSelectFromAlbum;
    this.btnUndo = btnUndo;
    this.canvasContainer = canvasContainer;
    this.canvasView = canvasView;
    this.layoutActionBar = layoutActionBar;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutPanelContainer = layoutPanelContainer;
    this.layoutToolBar = layoutToolBar;
    this.layoutTopBar = layoutTopBar;
    this.panelAdjust = panelAdjust;
    this.panelBlur = panelBlur;
    this.panelCrop = panelCrop;
    this.panelSticker = panelSticker;
    this.panelText = panelText;
    this.tabPageBg = tabPageBg;
    this.toolAdjust = toolAdjust;
    this.toolBlur = toolBlur;
    this.toolCrop = toolCrop;
    this.toolSticker = toolSticker;
    this.toolText = toolText;
    this.tvUnsaved = tvUnsaved;
  }

  /**
   * Satisfies the ViewBinding contract by returning the very root that bind received, the top of
   * the hierarchy holding every field above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and layout_ attributes on the root element get
   * no container to build params for.
   */
  @NonNull
  public static FragmentDiyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create layout params that suit
    // parent, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_diy_editor, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a lookup fails the exception leaves with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Never returns null: either all lookups succeed and a new binding is returned, or the method
   * throws; it can be called on a root inflated by other means as long as the expected ids sit
   * beneath it.
   */
  @NonNull
  public static FragmentDiyEditorBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every break leaves this labelled block, skipping the return and landing on the throw below;
    // id is assigned before each lookup so it still holds the failing one at that point.
    missingId: {
      // Lookups run in the order written, so when several views are absent only the earliest in
      // this sequence is named in the error.
      id = R.id.btn_apply_wallpaper;
      // The cast applies to whatever view carries this id; a view of another class fails with
      // ClassCastException rather than the missing-view message.
      MaterialButton btnApplyWallpaper = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApplyWallpaper == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go_select;
      MaterialButton btnGoSelect = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoSelect == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageButton btnRedo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_select_from_album;
      MaterialButton btnSelectFromAlbum = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromAlbum == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageButton btnUndo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.canvas_container;
      FrameLayout canvasContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (canvasContainer == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      DiyCanvasView canvasView = (DiyCanvasView) ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.layout_action_bar;
      LinearLayout layoutActionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_panel_container;
      FrameLayout layoutPanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelContainer == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      LinearLayout layoutToolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      LinearLayout layoutTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.panel_adjust;
      // Panels are fetched as plain View, since their class is not needed here; the found view
      // becomes the root passed to the nested binding.
      View panelAdjust = ViewBindings.findChildViewById(rootView, id);
      if (panelAdjust == null) {
        break missingId;
      }
      // The nested bind runs at once, so its checks happen before later ids such as tab_page_bg
      // are looked up, and anything it throws passes straight out of this method.
      PanelAdjustBinding binding_panelAdjust = PanelAdjustBinding.bind(panelAdjust);

      id = R.id.panel_blur;
      View panelBlur = ViewBindings.findChildViewById(rootView, id);
      if (panelBlur == null) {
        break missingId;
      }
      PanelBlurBinding binding_panelBlur = PanelBlurBinding.bind(panelBlur);

      id = R.id.panel_crop;
      View panelCrop = ViewBindings.findChildViewById(rootView, id);
      if (panelCrop == null) {
        break missingId;
      }
      PanelCropBinding binding_panelCrop = PanelCropBinding.bind(panelCrop);

      id = R.id.panel_sticker;
      View panelSticker = ViewBindings.findChildViewById(rootView, id);
      if (panelSticker == null) {
        break missingId;
      }
      PanelStickerBinding binding_panelSticker = PanelStickerBinding.bind(panelSticker);

      id = R.id.panel_text;
      View panelText = ViewBindings.findChildViewById(rootView, id);
      if (panelText == null) {
        break missingId;
      }
      PanelTextBinding binding_panelText = PanelTextBinding.bind(panelText);

      id = R.id.tab_page_bg;
      ImageView tabPageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabPageBg == null) {
        break missingId;
      }

      id = R.id.tool_adjust;
      LinearLayout toolAdjust = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolAdjust == null) {
        break missingId;
      }

      id = R.id.tool_blur;
      LinearLayout toolBlur = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBlur == null) {
        break missingId;
      }

      id = R.id.tool_crop;
      LinearLayout toolCrop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolCrop == null) {
        break missingId;
      }

      id = R.id.tool_sticker;
      LinearLayout toolSticker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolSticker == null) {
        break missingId;
      }

      id = R.id.tool_text;
      LinearLayout toolText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolText == null) {
        break missingId;
      }

      id = R.id.tv_unsaved;
      TextView tvUnsaved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnsaved == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast to ConstraintLayout
      // here, so a root of any other class fails with ClassCastException after all child checks
      // have passed.
      return new FragmentDiyEditorBinding((ConstraintLayout) rootView, btnApplyWallpaper, btnBack,
          btnGoSelect, btnRedo, btnSave, btnSelectFromAlbum, btnUndo, canvasContainer, canvasView,
          layoutActionBar, layoutEmptyState, layoutPanelContainer, layoutToolBar, layoutTopBar,
          binding_panelAdjust, binding_panelBlur, binding_panelCrop, binding_panelSticker,
          binding_panelText, tabPageBg, toolAdjust, toolBlur, toolCrop, toolSticker, toolText,
          tvUnsaved);
    }
    // getResourceName gives the full package:type/entry form; a missing btn_back is reported as
    // com.dalvaren.anwallpaper:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads share this failure path, since each ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
