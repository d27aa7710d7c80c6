/*
 * Binds HourlyWeather entries to rows that show the time, temperature and an icon, putting "--" in
 * place of any missing value. The fragment is kept only to receive each entry's phase through
 * checkWeatherText during binding. items begins as an empty list, so the list stays blank until a
 * caller assigns entries to the public field.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.data.model.HourlyWeather;
import com.dalvaren.anwallpaper.ui.main.tab.WeatherFragment;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HourlyWeatherAdapter extends RecyclerView.Adapter {

    public final WeatherFragment fragment;

    public List items;

    public HourlyWeatherAdapter(WeatherFragment weatherFragment) {
        this.fragment = weatherFragment;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.items = emptyList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HourlyWeatherViewHolder holder = (HourlyWeatherViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        HourlyWeather item = (HourlyWeather) this.items.get(position);
        String time = item.getTime();
        if (time == null) {
            time = "--";
        }
        holder.timeView.setText(time);
        Double temperature = item.getTemperature();
        // Truncates toward zero, so 18.9 shows "18°", -2.7 shows "-2°" and null shows "--°".
        Object temp = temperature != null ? Integer.valueOf((int) temperature.doubleValue()) : "--";
        holder.tempView.setText(temp + "°");
        // Runs on every bind, so a row scrolled back into view repeats the call for the same
        // entry.
        this.fragment.checkWeatherText(item.getPhase());
        holder.iconView.setImageResource(R.drawable.ic_weather);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hourly_weather, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…y_weather, parent, false)");
        return new HourlyWeatherViewHolder(view);
    }
}
