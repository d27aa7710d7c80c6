package app.weather.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the four views of a daily forecast row. The icon and temperature ids are shared with
 * HourlyWeatherViewHolder, so both row layouts must define them.
 */
public final class DailyWeatherViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateView;

    public final ImageView iconView;

    public final TextView tempView;

    public final TextView weekView;

    /**
     * Each lookup throws at construction if the layout lacks that view.
     */
    public DailyWeatherViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231540);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_week)");
        this.weekView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131231105);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_weather)");
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131231521);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_temp)");
        this.tempView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131231489);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_date)");
        this.dateView = (TextView) findViewById4;
    }
}
