/*
 * Resolves the time, icon and temperature views of an hourly forecast row once per holder.
 * HourlyWeatherAdapter reuses these references each time RecyclerView recycles the row for another
 * hour.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyWeatherViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;

    public final TextView tempView;

    public final TextView timeView;

    public HourlyWeatherViewHolder(View view) {
        super(view);
        // Each findViewById result is null-checked before its cast, so a layout lacking tv_time,
        // iv_weather or tv_temp fails at creation with that id named.
        View timeView = view.findViewById(R.id.tv_time);
        Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(R.id.tv_time)");
        this.timeView = (TextView) timeView;
        View iconView = view.findViewById(R.id.iv_weather);
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.iv_weather)");
        this.iconView = (ImageView) iconView;
        View tempView = view.findViewById(R.id.tv_temp);
        Intrinsics.checkNotNullExpressionValue(tempView, "itemView.findViewById(R.id.tv_temp)");
        this.tempView = (TextView) tempView;
    }
}
