/*
 * Holds a row's title and description text views, resolved once at creation, so the adapter that
 * binds the row can set both strings directly each time.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TitleDescViewHolder extends RecyclerView.ViewHolder {

    public final TextView descView;

    public final TextView titleView;

    public TitleDescViewHolder(View view) {
        super(view);
        // If either lookup fails, construction stops with the missing id in the message, so both
        // fields are non-null afterwards.
        View titleView = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.tv_title)");
        this.titleView = (TextView) titleView;
        View descView = view.findViewById(R.id.tv_desc);
        Intrinsics.checkNotNullExpressionValue(descView, "itemView.findViewById(R.id.tv_desc)");
        this.descView = (TextView) descView;
    }
}
