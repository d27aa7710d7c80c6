/*
 * Holds one wallpaper row and looks up its iv_wallpaper ImageView once at construction, so each
 * bind reuses it instead of searching the view tree again.
 */
package app.wallpaper.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public WallpaperViewHolder( View itemView) {
        super(itemView);
        View image = itemView.findViewById(R.id.iv_wallpaper);
        Intrinsics.checkNotNullExpressionValue(image, "itemView.findViewById(R.id.iv_wallpaper)");
        this.image = (ImageView) image;
    }
}
