/*
 * Handles clicks for the two position-based city adapters: it stores the row position captured at
 * bind time and passes it to the adapter's onItemClick. Kind 0 means the adapter is a
 * CitySelectAdapter; any other value treats it as a CityNameAdapter.
 */
package app.weather.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {

    public final int kind;

    public final RecyclerView.Adapter adapter;

    public final int position;

    public PositionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A kind that does not match the stored adapter's class throws ClassCastException
                // on click.
                CitySelectAdapter citySelectAdapter = (CitySelectAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(citySelectAdapter, "this$0");
                citySelectAdapter.onItemClick.invoke(Integer.valueOf(position));
                return;
            default:
                CityNameAdapter cityNameAdapter = (CityNameAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(cityNameAdapter, "this$0");
                cityNameAdapter.onItemClick.invoke(Integer.valueOf(position));
        }
    }
}
