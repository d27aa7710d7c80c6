package app.ui.action;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The image view is looked up once. Construction fails if the layout lacks that view, so binds can
 * reuse the reference.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public WallpaperViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231104);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_wallpaper)");
        this.imageView = (ImageView) findViewById;
    }
}
