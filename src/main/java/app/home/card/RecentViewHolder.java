/*
 * Looks up the title and label views once, when the holder is created, so rebinding a recycled row
 * needs no further lookups.
 */
package app.home.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

/** A row of item_recent_browse. */
public final class RecentViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView labelView;

    public RecentViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_recent_title);
        labelView = view.findViewById(R.id.tv_recent_label);
    }
}
