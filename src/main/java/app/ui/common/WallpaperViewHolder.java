package app.ui.common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;

    public WallpaperViewHolder(View view) {
        super(view);
        // The inflated layout must contain this id as an ImageView, or the cast fails.
        View findViewById = view.findViewById(2131231102);
        this.thumbnail = (ImageView) findViewById;
    }
}
