/*
 * Caches the swatch view and the three text views when the holder is created, so each recycled row
 * is rebound without searching the layout again.
 */
package app.ui.palette;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

/** A row of item_color_result: the swatch, the colour family, the hex value and the percent. */
public final class ColorHistoryViewHolder extends RecyclerView.ViewHolder {
    public final View swatch;
    public final TextView categoryText;
    public final TextView valueText;
    public final TextView percentText;

    public ColorHistoryViewHolder(View view) {
        super(view);
        swatch = view.findViewById(R.id.view_color);
        categoryText = view.findViewById(R.id.tv_color_name);
        valueText = view.findViewById(R.id.tv_color_value);
        percentText = view.findViewById(R.id.tv_percentage);
    }
}
