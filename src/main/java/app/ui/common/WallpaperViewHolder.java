/*
 * Row holder that finds the iv_thumbnail ImageView once when the row is created, so each bind can
 * reuse it without searching the view tree again.
 */
package app.ui.common;

import com.dalvaren.anwallpaper.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;

    public WallpaperViewHolder(View view) {
        super(view);
        View thumbnail = view.findViewById(R.id.iv_thumbnail);
        this.thumbnail = (ImageView) thumbnail;
    }
}
