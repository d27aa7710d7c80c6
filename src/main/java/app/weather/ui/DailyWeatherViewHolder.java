/*
 * Looks up the four child views of a daily forecast row once, when the holder is created.
 * DailyWeatherAdapter can then set the weekday, temperature, date and icon on each bind without
 * searching the view tree again.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DailyWeatherViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateView;

    public final ImageView iconView;

    public final TextView tempView;

    public final TextView weekView;

    public DailyWeatherViewHolder(View view) {
        super(view);
        // Each lookup is checked before its cast, so a layout missing any of these ids fails here,
        // with the id in the message, rather than at bind time.
        View weekView = view.findViewById(R.id.tv_week);
        Intrinsics.checkNotNullExpressionValue(weekView, "itemView.findViewById(R.id.tv_week)");
        this.weekView = (TextView) weekView;
        View iconView = view.findViewById(R.id.iv_weather);
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.iv_weather)");
        this.iconView = (ImageView) iconView;
        View tempView = view.findViewById(R.id.tv_temp);
        Intrinsics.checkNotNullExpressionValue(tempView, "itemView.findViewById(R.id.tv_temp)");
        this.tempView = (TextView) tempView;
        View dateView = view.findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.tv_date)");
        this.dateView = (TextView) dateView;
    }
}
