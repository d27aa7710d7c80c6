/*
 * RecyclerView adapter for the related-wallpaper list on the detail screen. It inflates
 * item_related_wallpaper rows held by WallpaperViewHolder, loads each item's image into the row's
 * thumbnail with Glide using centre crop, and sets a row click to an ItemClickListener built from
 * code 2, this adapter and the item. Rows are read from the public items field, which starts as an
 * empty list.
 */
package app.ui.common;

import com.dalvaren.anwallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ItemClickListener;
import kotlin.jvm.functions.Function1;

import com.dalvaren.anwallpaper.data.model.WallpaperImage;
import com.dalvaren.anwallpaper.ui.detail.DetailFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.collections.EmptyList;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final DetailFragment fragment;
    public final Function1<WallpaperImage, kotlin.Unit> clickListener;
    /**
     * Assigning a new list here does not notify the RecyclerView, so a notify call is needed
     * before the rows refresh.
     */
    public List items = EmptyList.INSTANCE;

    public WallpaperAdapter(DetailFragment detailFragment, Function1<WallpaperImage, kotlin.Unit> itemClickListener) {
        this.fragment = detailFragment;
        this.clickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        WallpaperImage wallpaperImage = (WallpaperImage) this.items.get(position);
        ((RequestBuilder) Glide.with(this.fragment).load(wallpaperImage.getImg()).centerCrop()).into(wallpaperViewHolder.thumbnail);
        // A new listener is set on every bind because a recycled row would otherwise keep the
        // click target of the item it showed before.
        wallpaperViewHolder.itemView.setOnClickListener(new ItemClickListener(2, this, wallpaperImage));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent lets its layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_wallpaper, parent, false);
        return new WallpaperViewHolder(view);
    }
}
