/*
 * Click handler for CityListAdapter rows; it reports the tapped city's name to the adapter's
 * onItemClick. kind says how to read the name: 0 for a LocatedCity, any other value for a
 * NormalCity.
 */
package app.weather.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemClickListener implements View.OnClickListener {

    public final int kind;

    public final CityListAdapter adapter;

    public final CityItem item;

    public ListItemClickListener(CityListAdapter cityListAdapter, CityItem cityItem, int kind) {
        this.kind = kind;
        this.adapter = cityListAdapter;
        this.item = cityItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The cast relies on the adapter pairing kind 0 only with LocatedCity items; a
                // mismatched pair throws ClassCastException.
                adapter.onItemClick.invoke(((LocatedCity) item).cityName);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onItemClick.invoke(((NormalCity) item).name);
            }
        }
    }
}
