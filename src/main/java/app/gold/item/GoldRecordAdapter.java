/*
 * One RecyclerView adapter serves five kinds of list, chosen by the kind code fixed at
 * construction. kind decides how data is cast, which layout and holder onCreateViewHolder builds,
 * and how onBindViewHolder fills that holder. Kinds 0 to 3 hold a List of gold records, recent
 * items, storage shares or recommended sizes. Kind 4 holds a HomeFragment and reads its images
 * list. All holders share the adapter's kind, so every cast in binding matches the holder built
 * here.
 */
package app.gold.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.RecentItem;
import app.home.card.RecentViewHolder;
import model.TypeDistribution;
import app.home.card.StorageViewHolder;
import app.tools.RecommendedSize;
import app.tools.SizeViewHolder;
import app.ui.action.ItemClickListener;
import app.weather.ui.WallpaperViewHolder;

import com.dalvaren.anwallpaper.R;
import com.dalvaren.anwallpaper.data.model.WallpaperImage;
import com.dalvaren.anwallpaper.ui.main.tab.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public final class GoldRecordAdapter extends RecyclerView.Adapter {
    /**
     * Selects the branch in every switch. Any value above 3 takes the wallpaper branch, which
     * expects a HomeFragment in data.
     */
    public final int kind;
    public final Object data;

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((List) this.data).size();
            case 1:
                return ((List) this.data).size();
            case 2:
                return ((List) this.data).size();
            case 3:
                return ((List) this.data).size();
            default:
                // Reads the fragment's images list on every call, so the count follows whatever
                // that list holds at the time.
                return ((HomeFragment) this.data).images.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                GoldRecordViewHolder viewHolder = (GoldRecordViewHolder) holder;
                GoldRecord record = (GoldRecord) ((List) this.data).get(position);
                GoldRecord item = record;
                viewHolder.titleView.setText(item.title);
                viewHolder.timeView.setText(item.time);
                // Amounts always get a leading plus sign and green text, so an amount of 5 shows
                // as "+5".
                String amountText = "+" + item.amount;
                TextView textView = viewHolder.amountView;
                textView.setText(amountText);
                textView.setTextColor(viewHolder.itemView.getContext().getColor(R.color.green));
                break;
            case 1:
                RecentViewHolder viewHolder2 = (RecentViewHolder) holder;
                RecentItem recentItem = (RecentItem) ((List) this.data).get(position);
                viewHolder2.titleView.setText(recentItem.title);
                viewHolder2.labelView.setText("最近浏览");
                break;
            case 2:
                StorageViewHolder viewHolder3 = (StorageViewHolder) holder;
                TypeDistribution storageItem = (TypeDistribution) ((List) this.data).get(position);
                viewHolder3.nameView.setText(storageItem.name);
                // Example: percent 35 appends "(35%)" after the value and sets the bar's progress
                // to 35 against the bar's configured maximum.
                viewHolder3.valueView.setText(storageItem.value + " (" + storageItem.percent + "%)");
                viewHolder3.progressBar.setProgress(storageItem.percent);
                break;
            case 3:
                SizeViewHolder viewHolder4 = (SizeViewHolder) holder;
                RecommendedSize recommendedSize = (RecommendedSize) ((List) this.data).get(position);
                String description = recommendedSize.name;
                viewHolder4.nameView.setText(description);
                viewHolder4.sizeView.setText(recommendedSize.size);
                viewHolder4.descView.setText(recommendedSize.desc);
                break;
            default:
                WallpaperViewHolder viewHolder5 = (WallpaperViewHolder) holder;
                HomeFragment fragment = (HomeFragment) this.data;
                WallpaperImage wallpaper = (WallpaperImage) fragment.images.get(position);
                // Loads the wallpaper's image into the holder's view. The launcher background
                // shows until the image arrives, and then the image cross-fades in.
                Glide.with(viewHolder5.itemView).load(wallpaper.getImg()).placeholder((int) R.drawable.ic_launcher_background).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder5.wallpaperView);
                // A fresh listener is set on every bind, so a recycled view never keeps the click
                // target of the wallpaper it showed before. Action code 8 selects the listener's
                // behaviour.
                viewHolder5.itemView.setOnClickListener(new ItemClickListener(8, fragment, wallpaper));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                // Passing false as attachToRoot lets RecyclerView attach the view itself while the
                // view still takes the parent's layout params.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gold_record, parent, false);
                return new GoldRecordViewHolder(itemView);
            case 1:
                View itemView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_browse, parent, false);
                return new RecentViewHolder(itemView2);
            case 2:
                View itemView3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage, parent, false);
                return new StorageViewHolder(itemView3);
            case 3:
                View itemView4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended_size, parent, false);
                return new SizeViewHolder(itemView4);
            default:
                View itemView5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
                return new WallpaperViewHolder(itemView5);
        }
    }

    /**
     * This constructor sets kind 3, so the list is bound as RecommendedSize items in the size
     * layout.
     */
    public GoldRecordAdapter(List records) {
        this.kind = 3;
        this.data = records;
    }

    public GoldRecordAdapter(int kind, List list) {
        this.kind = kind;
        this.data = list;
    }

    /**
     * The fragment itself is stored, not a copy of its list, so each bind reads the fragment's
     * current images.
     */
    public GoldRecordAdapter(HomeFragment homeFragment) {
        this.kind = 4;
        this.data = homeFragment;
    }
}
