/*
 * Lists city names with one row highlighted and reports taps by position. submitList replaces the
 * names and the selected index together and redraws. onBindViewHolder compares each position to
 * selectedPosition and installs a PositionClickListener of kind 0, which routes the position back
 * to this adapter's onItemClick.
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

public final class CitySelectAdapter extends RecyclerView.Adapter {

    public final Function1<Integer, kotlin.Unit> onItemClick;

    public List items = EmptyList.INSTANCE;

    /**
     * Index of the highlighted row; out-of-range values such as -1 leave no row selected.
     */
    public int selectedPosition;

    public CitySelectAdapter(Function1<Integer, kotlin.Unit> itemClickListener) {
        this.onItemClick = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CityViewHolder.
        CityViewHolder holder = (CityViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CharSequence cityName = (CharSequence) this.items.get(position);
        holder.cityNameView.setText(cityName);
        // Recomputed on every bind so a recycled row loses any stale highlight.
        holder.itemView.setSelected(position == this.selectedPosition);
        holder.itemView.setBackgroundResource(R.drawable.bg_city_item);
        // Kind 0 makes the shared listener call back into CitySelectAdapter rather than
        // CityNameAdapter.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_city, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new CityViewHolder(v);
    }

    /** Shows these names with the row at selected highlighted. */
    public final void submitList(List names, int selected) {
        this.items = names;
        this.selectedPosition = selected;
        notifyDataSetChanged();
    }
}
