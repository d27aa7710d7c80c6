package com.dalvaren.anwallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.PreferenceUtils;

/**
 * Binding for the city picker: three lists, two dividers, a close icon, a title and an included
 * location header, all required.
 */
public final class DialogCityPickerBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.LinearLayout rootView;
    @org.jetbrains.annotations.NotNull()
    public final android.view.View divider1;
    @org.jetbrains.annotations.NotNull()
    public final android.view.View divider2;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.ImageView ivClose;
    @org.jetbrains.annotations.NotNull()
    public final com.dalvaren.anwallpaper.databinding.ItemLocationHeaderBinding locationHeader;
    @org.jetbrains.annotations.NotNull()
    public final androidx.recyclerview.widget.RecyclerView rvCity;
    @org.jetbrains.annotations.NotNull()
    public final androidx.recyclerview.widget.RecyclerView rvDistrict;
    @org.jetbrains.annotations.NotNull()
    public final androidx.recyclerview.widget.RecyclerView rvProvince;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView tvTitle;
    
    private DialogCityPickerBinding(@org.jetbrains.annotations.NotNull()
    android.widget.LinearLayout rootView, @org.jetbrains.annotations.NotNull()
    android.view.View divider1, @org.jetbrains.annotations.NotNull()
    android.view.View divider2, @org.jetbrains.annotations.NotNull()
    android.widget.ImageView ivClose, @org.jetbrains.annotations.NotNull()
    com.dalvaren.anwallpaper.databinding.ItemLocationHeaderBinding locationHeader, @org.jetbrains.annotations.NotNull()
    androidx.recyclerview.widget.RecyclerView rvCity, @org.jetbrains.annotations.NotNull()
    androidx.recyclerview.widget.RecyclerView rvDistrict, @org.jetbrains.annotations.NotNull()
    androidx.recyclerview.widget.RecyclerView rvProvince, @org.jetbrains.annotations.NotNull()
    android.widget.TextView tvTitle) {
        super();
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivClose = ivClose;
        this.locationHeader = locationHeader;
        this.rvCity = rvCity;
        this.rvDistrict = rvDistrict;
        this.rvProvince = rvProvince;
        this.tvTitle = tvTitle;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogCityPickerBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogCityPickerBinding inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; addView attaches it only when asked.
        // A null parent with attachToParent true throws NullPointerException.
        View view = inflater.inflate(2131427382, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogCityPickerBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // divider1 and divider2 are kept as plain View with no cast, so any view type with those
        // ids is accepted.
        int id = 2131230989;
        View divider1 = PreferenceUtils.findChildViewById(id, rootView);
        if (divider1 != null) {
            id = 2131230990;
            View divider2 = PreferenceUtils.findChildViewById(id, rootView);
            if (divider2 != null) {
                id = 2131231095;
                ImageView ivClose = (ImageView) PreferenceUtils.findChildViewById(id, rootView);
                if (ivClose != null) {
                    id = 2131231145;
                    // The included header is found as a plain View and bound as
                    // ItemLocationHeaderBinding before rvCity is looked up. The field holds that
                    // nested binding, not the view itself.
                    View locationHeader = PreferenceUtils.findChildViewById(id, rootView);
                    if (locationHeader != null) {
                        ItemLocationHeaderBinding locationHeaderBinding = ItemLocationHeaderBinding.bind(locationHeader);
                        id = 2131231313;
                        RecyclerView rvCity = (RecyclerView) PreferenceUtils.findChildViewById(id, rootView);
                        if (rvCity != null) {
                            id = 2131231317;
                            RecyclerView rvDistrict = (RecyclerView) PreferenceUtils.findChildViewById(id, rootView);
                            if (rvDistrict != null) {
                                id = 2131231320;
                                RecyclerView rvProvince = (RecyclerView) PreferenceUtils.findChildViewById(id, rootView);
                                if (rvProvince != null) {
                                    // tvTitle has the same id as tvTitle in
                                    // DialogPermissionRationaleBinding.
                                    id = 2131231527;
                                    TextView tvTitle = (TextView) PreferenceUtils.findChildViewById(id, rootView);
                                    if (tvTitle != null) {
                                        // The root must be a LinearLayout, or the cast throws
                                        // ClassCastException after every child was found.
                                        return new DialogCityPickerBinding((LinearLayout) rootView, divider1, divider2,
                                                ivClose, locationHeaderBinding, rvCity, rvDistrict, rvProvince, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id here is the first child id whose lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
