/*
 * Shows city names in rows of a single layout, with one row marked selected. submitList sets the
 * names and the selected index together and redraws. onBindViewHolder marks the row whose position
 * equals that index, and a PositionClickListener of kind 1 reports the tapped position to
 * onItemClick.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CityNameAdapter extends RecyclerView.Adapter {

    public final Function1<Integer, kotlin.Unit> onItemClick;

    public List items = EmptyList.INSTANCE;

    /**
     * Index of the highlighted row; a value outside 0..size-1 leaves every row unselected.
     */
    public int selectedPosition;

    public CityNameAdapter(Function1<Integer, kotlin.Unit> itemClickListener) {
        this.onItemClick = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder below only ever creates CityNameViewHolder.
        CityNameViewHolder holder = (CityNameViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CharSequence cityName = (CharSequence) this.items.get(position);
        holder.cityNameView.setText(cityName);
        // Selection is recomputed on each bind, so a recycled row that was selected earlier is
        // cleared.
        holder.itemView.setSelected(position == this.selectedPosition);
        holder.itemView.setBackgroundResource(R.drawable.bg_city_item);
        // The position is captured at bind time; submitList rebinds every row, which refreshes
        // these captured positions.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_city, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new CityNameViewHolder(v);
    }

    /** Shows these names with the row at selected highlighted. */
    public final void submitList(List names, int selected) {
        this.items = names;
        this.selectedPosition = selected;
        notifyDataSetChanged();
    }
}
