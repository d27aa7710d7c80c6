package app.wallpaper.list;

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
        View inflate =
                LayoutInflater.from(viewGroup.getContext()).inflate(2131427432, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…aper_list, parent, false)");
        return new WallpaperViewHolder(inflate);
    }

    @Override public final void onBindViewHolder( RecyclerView.ViewHolder b02, int i) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) b02;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "holder");
        WallpaperImage wallpaperImage = (WallpaperImage) wallpapers.get(i);
        Glide.with(fragment).load(wallpaperImage.getImg())
                .centerCrop()
                .into(wallpaperViewHolder.image);
        wallpaperViewHolder.itemView.setOnClickListener(new ItemClickListener(5, this, wallpaperImage));
    }
}
