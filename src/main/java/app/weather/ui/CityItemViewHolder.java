/*
 * Caches the city-name text view of a plain city row so CityListAdapter can write the name
 * straight into it on each bind.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CityItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView cityNameView;

    public CityItemViewHolder(View view) {
        super(view);
        View cityNameView = view.findViewById(R.id.tv_city_name);
        // Throws at construction if the row layout has no tv_city_name, so the cast and later
        // binds never see null.
        Intrinsics.checkNotNullExpressionValue(cityNameView, "itemView.findViewById(R.id.tv_city_name)");
        this.cityNameView = (TextView) cityNameView;
    }
}
