/*
 * Adapter that shows wallpapers as image cells in a RecyclerView and reports a tapped wallpaper
 * through a callback. Glide loads each image center-cropped into the holder's cached image view,
 * and a mode-0 ItemClickListener forwards taps to the listener field.
 */
package app.ui.action;

import com.dalvaren.anwallpaper.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.dalvaren.anwallpaper.data.model.WallpaperImage;
import com.dalvaren.anwallpaper.ui.collect.CollectListFragment;
import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CollectAdapter extends RecyclerView.Adapter {
    public final CollectListFragment fragment;
    public final Function1<WallpaperImage, kotlin.Unit> listener;
    /**
     * Starts as an empty list, so the count is zero until a caller assigns new contents; each
     * element must be a WallpaperImage or binding fails on the cast.
     */
    public List items;

    public CollectAdapter(CollectListFragment collectListFragment, Function1<WallpaperImage, kotlin.Unit> listener) {
        this.fragment = collectListFragment;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "holder");
        WallpaperImage wallpaperImage = (WallpaperImage) this.items.get(position);
        // Glide is bound to the fragment, so its requests follow that fragment's lifecycle.
        Glide.with(this.fragment).load(wallpaperImage.getImg()).centerCrop().into(wallpaperViewHolder.imageView);
        // A new listener is set on every bind because holders are recycled and must point at the
        // item now shown.
        wallpaperViewHolder.itemView.setOnClickListener(new ItemClickListener(0, this, wallpaperImage));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026aper_list, parent, false)");
        return new WallpaperViewHolder(view);
    }
}
