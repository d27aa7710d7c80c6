/*
 * Renders one row per forecast day, showing a weekday label, a max/min temperature pair, a short
 * date and an icon. Each field is read from a DailyWeather item, with "--" as the fallback for
 * missing data. The fragment supplies strings and receives each day's phase through
 * checkWeatherText. items begins empty, and no method in this class replaces it; the public field
 * is assigned from outside.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.data.model.DailyWeather;
import com.dalvaren.anwallpaper.ui.main.tab.WeatherFragment;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DailyWeatherAdapter extends RecyclerView.Adapter {

    public final WeatherFragment fragment;

    public List items;

    public DailyWeatherAdapter(WeatherFragment fragment) {
        this.fragment = fragment;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.items = emptyList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DailyWeatherViewHolder holder = (DailyWeatherViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DailyWeather item = (DailyWeather) this.items.get(position);
        // The first row always shows the localized "today" string, whatever week value the item
        // holds.
        boolean isToday = position == 0;
        CharSequence weekText = "--";
        if (isToday) {
            weekText = fragment.getString(R.string.weather_today);
        } else {
            String week = item.getWeek();
            if (week != null) {
                weekText = week;
            }
        }
        holder.weekView.setText(weekText);

        Double tMax = item.getTMax();
        // The double is truncated toward zero, not rounded, so 23.7 shows as 23 and -0.5 as 0; a
        // null shows as "--".
        Object tempMax = tMax != null ? Integer.valueOf((int) tMax.doubleValue()) : "--";

        Double tMin = item.getTMin();
        Object tempMin = tMin != null ? Integer.valueOf((int) tMin.doubleValue()) : "--";

        // For tMax 25.9 and tMin 14.2 this gives "25° / 14°"; with no max it gives "--° / 14°".
        String tempText = tempMax + "° / " + tempMin + "°";
        holder.tempView.setText(tempText);

        String rawDate = item.getDate();
        fragment.getClass();
        String dateText = "--";
        // dates arrive as yyyyMMdd and are shown as MM-dd
        if (rawDate != null && rawDate.length() >= 8) {
            // Characters at indexes 4–5 become the month and 6–7 the day; anything after index 8
            // is ignored.
            String month = rawDate.substring(4, 6);
            Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String…ing(startIndex, endIndex)");
            String day = rawDate.substring(6, 8);
            Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String…ing(startIndex, endIndex)");
            dateText = month + "-" + day;
        } else if (rawDate != null) {
            dateText = rawDate;
        }
        holder.dateView.setText(dateText);

        String phase = item.getPhase();
        // Only the phase is handed to the fragment; the icon set below does not depend on it.
        fragment.checkWeatherText(phase);

        holder.iconView.setImageResource(R.drawable.ic_weather);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_daily_weather, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…y_weather, parent, false)");
        return new DailyWeatherViewHolder(view);
    }
}
