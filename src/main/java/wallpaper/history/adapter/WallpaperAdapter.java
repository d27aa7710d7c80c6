/*
 * Feeds a RecyclerView one row per WallpaperImage in images. onCreateViewHolder inflates the row
 * layout into a WallpaperViewHolder, and onBindViewHolder loads that row's image with Glide and
 * sets its click.
 */
package wallpaper.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.dalvaren.anwallpaper.R;
import com.dalvaren.anwallpaper.data.model.WallpaperImage;
import com.dalvaren.anwallpaper.ui.history.HistoryFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.action.ItemClickListener;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final Function1<WallpaperImage, kotlin.Unit> clickListener;
    public final HistoryFragment fragment;
    /**
     * Starts as the empty list, so no rows show until images is replaced; getItemCount and
     * onBindViewHolder both read it.
     */
    public List images;

    public WallpaperAdapter(HistoryFragment fragment, Function1<WallpaperImage, kotlin.Unit> clickListener) {
        this.fragment = fragment;
        this.clickListener = clickListener;
        this.images = EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.images.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
        WallpaperImage wallpaper = (WallpaperImage) this.images.get(i);
        // Glide is bound to the fragment, so loads follow its lifecycle; centerCrop fills the
        // image view and crops the overflow.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this.fragment).load(wallpaper.getImg()).centerCrop();
        requestBuilder.into(holder.imageView);
        // A fresh listener on every bind keeps a recycled row's click tied to the wallpaper it now
        // shows.
        holder.itemView.setOnClickListener(new ItemClickListener(6, this, wallpaper));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_list, parent, false);
        return new WallpaperViewHolder(view);
    }
}
