package app.weather.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the hourly row views. The icon and temperature ids match those in DailyWeatherViewHolder.
 */
public final class HourlyWeatherViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;

    public final TextView tempView;

    public final TextView timeView;

    /**
     * Lookups throw at construction if the inflated layout lacks any of the three views.
     */
    public HourlyWeatherViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231525);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_time)");
        this.timeView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131231105);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_weather)");
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131231521);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_temp)");
        this.tempView = (TextView) findViewById3;
    }
}
