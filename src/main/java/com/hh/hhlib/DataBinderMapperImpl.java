/*
 * Data-binding mapper for the library: it creates no bindings itself, resolves layout tags and BR
 * ids through the LayoutIdMap and BrIdMap tables, and hands the framework the base-adapters mapper
 * as a dependency to consult as well.
 */
package com.hh.hhlib;

import core.BrIdMap;
import core.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    /** hhlib itself has no data-binding layouts. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag yields 0 without a lookup, the same result as a tag missing from the map.
        if (tag == null) {
            return 0;
        }
        Integer id = LayoutIdMap.ids.get(tag);
        // The null check keeps an absent entry from throwing when the Integer is unboxed.
        return id == null ? 0 : id;
    }

    @Override
    public final String convertBrIdToString(int id) {
        String tmpVal = BrIdMap.names.get(id);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        return result;
    }
}
