/*
 * One adapter class serving three lists, chosen by constructor and stored in mode:
 * collection-group covers (0), color results (1) and wallpaper banners (2). The fields owner and
 * data change meaning with the mode, and getItemCount, onBindViewHolder and onCreateViewHolder
 * switch on the same value, so each holder is bound with the type it was created as. Clicks in
 * modes 1 and 2 go through ItemClickListener, which reads the callback back out of owner or data.
 */
package app.ui.action;


import com.dalvaren.anwallpaper.R;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import model.ColorItem;
import app.ui.palette.ColorHistoryViewHolder;
import app.weather.ui.BannerViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.dalvaren.anwallpaper.data.model.WallpaperImage;
import com.dalvaren.anwallpaper.ui.collect.CollectionGroupFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class CollectionGroupAdapter
        extends RecyclerView.Adapter {
    /**
     * Mode 0: owner is the fragment and data the group list; mode 1: data is the color list and
     * owner a callback taking a color code; mode 2: data is the wallpaper callback and owner the
     * banner list.
     */
    public final int mode;
    public final Object owner;
    public final Object data;

    public CollectionGroupAdapter(CollectionGroupFragment owner, List data) {
        this.mode = 0;
        this.owner = owner;
        this.data = data;
    }

    public CollectionGroupAdapter(List data, Function1<String, kotlin.Unit> owner) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(data, "items");
        this.data = data;
        this.owner = owner;
    }

    /**
     * The banner list starts empty; callers fill it through getImages and then notify the adapter
     * themselves.
     */
    public CollectionGroupAdapter(Function1<WallpaperImage, kotlin.Unit> owner) {
        this.mode = 2;
        this.data = owner;
        this.owner = new ArrayList();
    }

    /** The banner's wallpapers (mode 2). */
    public final ArrayList getImages() {
        return (ArrayList) this.owner;
    }

    @Override
    public final int getItemCount() {
        // Modes 0 and 1 count the data list; any other mode counts the list held in owner.
        switch (this.mode) {
            case 0:
                return ((List)this.data).size();
            case 1:
                return ((List)this.data).size();
            default:
                return ((ArrayList)this.owner).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                PlaceholderViewHolder groupHolder = (PlaceholderViewHolder) holder;
                Intrinsics.checkNotNullParameter(groupHolder, "holder");
                // A group is shown by its cover image.
                Object group = ((List)this.data).get(position);
                // The element's string form is passed to Glide as the source, with the request
                // bound to the fragment held in owner.
                Glide.with((CollectionGroupFragment)this.owner).load(String.valueOf(group)).centerCrop()
                        .into((ImageView) groupHolder.itemView.findViewById(R.id.iv_wallpaper));
                break;
            }
            case 1: {
                ColorHistoryViewHolder colorHistoryViewHolder = (ColorHistoryViewHolder)holder;
                Intrinsics.checkNotNullParameter(colorHistoryViewHolder, "holder");
                ColorItem colorHistoryItem = (ColorItem)((List)this.data).get(position);
                colorHistoryViewHolder.swatch.setBackgroundColor(colorHistoryItem.color);
                int color = colorHistoryItem.color;
                int componentRed = Color.red(color);
                int componentGreen = Color.green(color);
                int componentBlue = Color.blue(color);
                // Tests run in order and the first match picks one of eleven labels, with a
                // twelfth for anything left over. Example: red 230, green 60, blue 40 meets the
                // first test; red 230, green 180, blue 30 fails the first two and meets the third.
                // Because of the order, a strong red with low green and blue above 200 is caught
                // by the seventh test, so the eighth only takes blue from 151 to 200.
                String colorDescription = componentRed > 200 && componentGreen < 100 && componentBlue < 100 ? "\u7ea2\u8272\u7cfb" : (componentRed > 200 && componentGreen > 200 && componentBlue < 50 ? "\u9ec4\u8272\u7cfb" : (componentRed > 200 && componentGreen > 150 && componentBlue < 50 ? "\u6a59\u8272\u7cfb" : (componentRed < 100 && componentGreen > 150 && componentBlue < 100 ? "\u7eff\u8272\u7cfb" : (componentRed < 50 && componentGreen > 150 && componentBlue > 200 ? "\u9752\u8272\u7cfb" : (componentRed < 100 && componentGreen < 100 && componentBlue > 200 ? "\u84dd\u8272\u7cfb" : (componentRed > 150 && componentGreen < 100 && componentBlue > 200 ? "\u7d2b\u8272\u7cfb" : (componentRed > 200 && componentGreen < 100 && componentBlue > 150 ? "\u7c89\u8272\u7cfb" : (componentRed > 200 && componentGreen > 200 && componentBlue > 200 ? "\u767d\u8272\u7cfb" : (componentRed > 150 && componentGreen > 150 && componentBlue > 150 ? "\u7070\u8272\u7cfb" : (componentRed < 50 && componentGreen < 50 && componentBlue < 50 ? "\u9ed1\u8272\u7cfb" : "\u6df7\u5408\u8272"))))))))));
                colorHistoryViewHolder.categoryText.setText(colorDescription);
                colorHistoryViewHolder.valueText.setText(colorHistoryItem.colorCode);
                // The stored percentage gets a percent sign, e.g. 42 shows as 42%.
                colorHistoryViewHolder.percentText.setText(colorHistoryItem.percentage + "%");
                // Mode 1 click passes the item's color code to the callback held in owner.
                colorHistoryViewHolder.itemView.setOnClickListener(new ItemClickListener(1, this, colorHistoryItem));
                break;
            }
            default: {
                BannerViewHolder bannerViewHolder = (BannerViewHolder)holder;
                Intrinsics.checkNotNullParameter(bannerViewHolder, "holder");
                ArrayList wallpapers = (ArrayList)this.owner;
                WallpaperImage wallpaper = (WallpaperImage)wallpapers.get(position);
                // Bound to the item view; shows a placeholder until the image arrives, then
                // cross-fades to it.
                Glide.with(bannerViewHolder.itemView).load(wallpaper.getImg()).placeholder(R.drawable.ic_wallpaper_placeholder).transition(DrawableTransitionOptions.withCrossFade()).into(bannerViewHolder.bannerView);
                // Mode 7 hands the wallpaper to the callback held in data.
                bannerViewHolder.itemView.setOnClickListener(new ItemClickListener(7, this, wallpaper));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the view itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_list, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026aper_list, parent, false)");
                PlaceholderViewHolder viewHolder = new PlaceholderViewHolder(inflate);
                View findViewById = inflate.findViewById(R.id.iv_wallpaper);
                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_wallpaper)");
                ImageView imageView = (ImageView) findViewById;
                return viewHolder;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_result, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new ColorHistoryViewHolder(inflate);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_banner, parent, false);
                // Falls back to the measured width before the parent is laid out; if both are zero
                // the inflated layout params stay as they are.
                int cellWidth = parent.getWidth() > 0 ? parent.getWidth() : parent.getMeasuredWidth();
                // Each banner takes two thirds of the parent's width.
                if (cellWidth > 0) {
                    // Integer division rounds the removed third down, e.g. 1000 gives 1000 - 333 =
                    // 667 and 900 gives 600.
                    int bannerWidth = cellWidth - cellWidth / 3;
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params == null) {
                        // -1 is MATCH_PARENT; new params are made only when the inflated view has
                        // none.
                        params = new FrameLayout.LayoutParams(-1, -1);
                    }
                    params.width = bannerWidth;
                    params.height = -1;
                    view.setLayoutParams(params);
                }
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new BannerViewHolder(view);
            }
        }
    }
}
