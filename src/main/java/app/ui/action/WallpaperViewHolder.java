/*
 * Holds a list cell and finds its image view once, at creation, so binding skips the search; a
 * layout without iv_wallpaper fails here instead.
 */
package app.ui.action;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public WallpaperViewHolder(View view) {
        super(view);
        View imageView = view.findViewById(R.id.iv_wallpaper);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.iv_wallpaper)");
        this.imageView = (ImageView) imageView;
    }
}
