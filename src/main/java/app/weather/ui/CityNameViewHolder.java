package app.weather.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CityNameViewHolder extends RecyclerView.ViewHolder {

    public final TextView cityNameView;

    /**
     * Reads the same view id as CityViewHolder; construction throws if the layout lacks it.
     */
    public CityNameViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231482);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_city_name)");
        this.cityNameView = (TextView) findViewById;
    }
}
