/*
 * Feeds a RecyclerView grid of wallpapers. Each row is inflated from a layout, and its image is
 * loaded by Glide from the item's URL or path. A tap passes that item back through the callback.
 */
package app.diy;

import com.dalvaren.anwallpaper.R;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.data.model.WallpaperImage;
import com.dalvaren.anwallpaper.ui.diy.WallpaperPickerFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

public final class WallpaperPickerAdapter extends RecyclerView.Adapter {

    public final WallpaperPickerFragment fragment;
    /**
     * Called with the tapped item; its return value is ignored.
     */
    public final Function1<WallpaperImage, kotlin.Unit> listener;
    /**
     * Public and replaced as a whole; both getItemCount and onBindViewHolder read whatever list it
     * holds at that moment.
     */
    public List items;

    public WallpaperPickerAdapter(WallpaperPickerFragment fragment, Function1<WallpaperImage, kotlin.Unit> listener) {
        super();
        this.fragment = fragment;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;   // 初始化为空列表
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        // The cast relies on the list holding only WallpaperImage objects.
        final WallpaperImage wallpaperItem = (WallpaperImage) this.items.get(position);
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so loads pause or
        // clear along with it.
        RequestBuilder<Drawable> request = Glide.with(this.fragment)
                .load(wallpaperItem.getImg())
                .placeholder(R.drawable.ic_wallpaper_placeholder);  // 占位符
        request = request.transition(DrawableTransitionOptions.withCrossFade()); // 渐变动画
        request = request.centerCrop(); // 缩放类型
        // Loading into a recycled ImageView makes Glide cancel the earlier request for that view,
        // so an old image can't overwrite a newer one.
        request.into(viewHolder.wallpaperImage);
        // The listener is set again on each bind, so a recycled row reports the item it now shows
        // and not the one it showed before.
        viewHolder.itemView.setOnClickListener((v) -> {
            listener.invoke(wallpaperItem);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching here would add
        // it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_list, parent, false);
        return new WallpaperViewHolder(view);
    }
}
