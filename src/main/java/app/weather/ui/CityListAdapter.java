/*
 * Feeds a RecyclerView a mixed list of city entries: one row kind for the located city and one for
 * plain cities. getItemViewType maps each entry's class to view type 0 or 1, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder fills in the name and
 * attaches a ListItemClickListener that hands the city's name to the click callback. submitList
 * replaces the whole list and redraws every row.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CityListAdapter extends RecyclerView.Adapter {

    /**
     * Receives the tapped city's name; it is invoked from ListItemClickListener, not from this
     * class.
     */
    public final Function1<String, kotlin.Unit> onItemClick;

    /**
     * Starts empty so getItemCount returns 0 before the first submitList; entries are expected to
     * be LocatedCity or NormalCity.
     */
    public List items = EmptyList.INSTANCE;

    public CityListAdapter(Function1<String, kotlin.Unit> itemClickListener) {
        this.onItemClick = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // LocatedCity gives type 0 and NormalCity gives type 1; any other CityItem subclass throws
        // here instead of getting a row.
        CityItem cityItem = (CityItem) this.items.get(position);
        if (cityItem instanceof LocatedCity) {
            return 0;
        }
        if (cityItem instanceof NormalCity) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CityItem cityItem = (CityItem) this.items.get(position);
        // Both the holder type and the item type are checked; if they disagree, nothing is bound
        // and the row keeps whatever it showed before.
        if (holder instanceof LocationViewHolder && (cityItem instanceof LocatedCity)) {
            LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
            String name = ((LocatedCity) cityItem).cityName;
            TextView textView = locationViewHolder.locationTextView;
            textView.setText(name);
            // Alpha, enabled state and background are reset on every bind because a recycled row
            // may arrive with other values.
            textView.setAlpha(1.0F);
            holder.itemView.setEnabled(true);
            holder.itemView.setBackgroundResource(R.drawable.bg_city_item);
            holder.itemView.setOnClickListener(new ListItemClickListener(this, (LocatedCity) cityItem, 0));
        } else if ((holder instanceof CityItemViewHolder) && (cityItem instanceof NormalCity)) {
            CityItemViewHolder cityItemViewHolder = (CityItemViewHolder) holder;
            String name = ((NormalCity) cityItem).name;
            TextView textView = cityItemViewHolder.cityNameView;
            textView.setText(name);
            textView.setAlpha(1.0F);
            holder.itemView.setEnabled(true);
            holder.itemView.setBackgroundResource(R.drawable.bg_city_item);
            holder.itemView.setOnClickListener(new ListItemClickListener(this, (NormalCity) cityItem, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only type 0 gets the location layout; every other type, including 1, falls through to
        // the plain city row.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_location, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026_location, parent, false)");
            return new LocationViewHolder(view);
        }
        View cityView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_city, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cityView, "from(parent.context)\n   \u2026item_city, parent, false)");
        return new CityItemViewHolder(cityView);
    }

    /**
     * The list reference is stored as given, and notifyDataSetChanged rebinds every row without
     * diffing.
     */
    public final void submitList(List cityItems) {
        this.items = cityItems;
        notifyDataSetChanged();
    }
}
