/*
 * Holds a row's image view, found once when the row is created so that each bind doesn't search
 * the layout again.
 */
package wallpaper.history.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public WallpaperViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.iv_wallpaper);
        this.imageView = (ImageView) findViewById;
    }
}
