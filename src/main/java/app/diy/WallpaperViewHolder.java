/*
 * Holds one wallpaper row's ImageView, so binding needs no repeated view lookups.
 */
package app.diy;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public final ImageView wallpaperImage;

    public WallpaperViewHolder(View view) {
        super(view);
        // The lookup runs once per holder and is reused every time the holder is bound again.
        this.wallpaperImage = view.findViewById(R.id.iv_wallpaper);
    }
}
