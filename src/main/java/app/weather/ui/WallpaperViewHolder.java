package app.weather.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public final ImageView wallpaperView;

    /**
     * Looks the wallpaper image up once per holder; construction throws if the layout lacks it.
     */
    public WallpaperViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231104);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_wallpaper)");
        this.wallpaperView = (ImageView) findViewById;
    }
}
