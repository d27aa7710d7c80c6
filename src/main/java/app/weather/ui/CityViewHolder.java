/*
 * Keeps the city-name text view of an item_city row so CitySelectAdapter can fill it on every
 * bind.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CityViewHolder extends RecyclerView.ViewHolder {

    public final TextView cityNameView;

    public CityViewHolder(View view) {
        super(view);
        View cityNameView = view.findViewById(R.id.tv_city_name);
        // Throws during construction if tv_city_name is missing, which keeps the cast field
        // non-null.
        Intrinsics.checkNotNullExpressionValue(cityNameView, "itemView.findViewById(R.id.tv_city_name)");
        this.cityNameView = (TextView) cityNameView;
    }
}
