/*
 * Feeds a RecyclerView from a list of WallpaperImage items. Each row inflates the wallpaper item
 * layout into a WallpaperViewHolder, loads the item's image with Glide, and gets a click listener
 * carrying this adapter and that item.
 */
package app.wallpaper.list;

import com.dalvaren.anwallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.data.model.WallpaperImage;
import com.dalvaren.anwallpaper.ui.download.DownloadRecordFragment;
import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.action.ItemClickListener;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final DownloadRecordFragment fragment;
    public final Function1<WallpaperImage, kotlin.Unit> listener;
    /**
     * Starts empty and is replaced from outside. The row count follows this list, so the adapter
     * must be notified after a swap for RecyclerView to redraw.
     */
    public List wallpapers;

    public WallpaperAdapter(DownloadRecordFragment fragment, Function1<WallpaperImage, kotlin.Unit> listener) {
        this.fragment = fragment;
        this.listener = listener;
        this.wallpapers = EmptyList.INSTANCE;
    }

    @Override public final int getItemCount() {
        return wallpapers.size();
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…aper_list, parent, false)");
        return new WallpaperViewHolder(view);
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "holder");
        WallpaperImage wallpaperImage = (WallpaperImage) wallpapers.get(position);
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so the load stops
        // when the fragment is destroyed; centerCrop fills the view.
        Glide.with(fragment).load(wallpaperImage.getImg())
                .centerCrop()
                .into(wallpaperViewHolder.image);
        // The listener is set again on every bind because holders are reused, so a recycled row
        // never reports the item it showed before.
        wallpaperViewHolder.itemView.setOnClickListener(new ItemClickListener(5, this, wallpaperImage));
    }
}
