/*
 * Caches the three text views of one gold record row.
 */
package app.gold.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

public final class GoldRecordViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after super(itemView) has set itemView, so these lookups search the
     * row view.
     */
    public final TextView titleView = itemView.findViewById(R.id.tv_title);
    public final TextView timeView = itemView.findViewById(R.id.tv_time);
    public final TextView amountView = itemView.findViewById(R.id.tv_amount);

    public GoldRecordViewHolder(View itemView) {
        super(itemView);
    }
}
