/*
 * Binds the city picker dialog layout, a LinearLayout root holding two dividers, a close icon, a
 * title, three RecyclerViews and an included location header, to typed fields. inflate inflates
 * R.layout.dialog_city_picker and hands it to bind, which walks the eight children in order and
 * throws, naming the first one missing. The included header is wrapped by
 * ItemLocationHeaderBinding.bind, so its own binding is built during this bind.
 */
package com.dalvaren.anwallpaper.databinding;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class DialogCityPickerBinding implements androidx.viewbinding.ViewBinding {
    @org.jetbrains.annotations.NotNull()
    private final android.widget.LinearLayout rootView;
    /**
     * The dividers are kept as plain Views, so their lookups do no cast.
     */
    @org.jetbrains.annotations.NotNull()
    public final android.view.View divider1;
    @org.jetbrains.annotations.NotNull()
    public final android.view.View divider2;
    @org.jetbrains.annotations.NotNull()
    public final android.widget.ImageView ivClose;
    /**
     * Holds a nested binding rather than a view, built from the included header's root, so the
     * header's children are reached through this object.
     */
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
        // The view is attached only after inflation and only when attachToParent is true, which
        // then needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_city_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.dalvaren.anwallpaper.databinding.DialogCityPickerBinding bind(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        // id is set before each lookup so the error names the missing view; for example, with
        // divider1 through iv_close present but location_header absent, id is
        // R.id.location_header.
        int id = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 != null) {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.location_header;
                    View locationHeader = ViewBindings.findChildViewById(rootView, id);
                    if (locationHeader != null) {
                        // Runs before rv_city is looked up, so if this call throws, the remaining
                        // lookups never run.
                        ItemLocationHeaderBinding locationHeaderBinding = ItemLocationHeaderBinding.bind(locationHeader);
                        id = R.id.rv_city;
                        RecyclerView rvCity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvCity != null) {
                            id = R.id.rv_district;
                            RecyclerView rvDistrict = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (rvDistrict != null) {
                                id = R.id.rv_province;
                                RecyclerView rvProvince = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (rvProvince != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // Requires the root to be a LinearLayout; any other root
                                        // type fails this cast.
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
        // Reached only when one of the eight lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
