/*
 * Holds the location row's text view so CityListAdapter can write the located city's name into it
 * on each bind.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LocationViewHolder extends RecyclerView.ViewHolder {

    public final TextView locationTextView;

    public LocationViewHolder(View view) {
        super(view);
        View locationTextView = view.findViewById(R.id.tv_location_text);
        // Fails at construction if tv_location_text is absent, rather than on the first bind.
        Intrinsics.checkNotNullExpressionValue(locationTextView, "itemView.findViewById(R.id.tv_location_text)");
        this.locationTextView = (TextView) locationTextView;
    }
}
