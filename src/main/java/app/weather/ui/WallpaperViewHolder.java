/*
 * Keeps a row's wallpaper image view so the binding adapter can set an image on it without
 * searching the view tree each time.
 */
package app.weather.ui;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public final ImageView wallpaperView;

    public WallpaperViewHolder(View view) {
        super(view);
        View wallpaperView = view.findViewById(R.id.iv_wallpaper);
        // Throws on creation when iv_wallpaper is missing from the layout.
        Intrinsics.checkNotNullExpressionValue(wallpaperView, "itemView.findViewById(R.id.iv_wallpaper)");
        this.wallpaperView = (ImageView) wallpaperView;
    }
}
