package app.weather.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TitleDescViewHolder extends RecyclerView.ViewHolder {

    public final TextView descView;

    public final TextView titleView;

    /**
     * Looks up the title and description views once; construction throws if either is missing from
     * the layout.
     */
    public TitleDescViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231527);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131231491);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_desc)");
        this.descView = (TextView) findViewById2;
    }
}
