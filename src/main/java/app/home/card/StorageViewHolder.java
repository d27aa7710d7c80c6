/*
 * Caches the row's name, count and progress views when the holder is created, so a recycled holder
 * is rebound without searching its layout again.
 */
package app.home.card;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

/** A row of item_storage: a name, its value and a bar of its percent. */
public final class StorageViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView valueView;
    public final ProgressBar progressBar;

    public StorageViewHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.tv_type_name);
        valueView = view.findViewById(R.id.tv_type_count);
        progressBar = view.findViewById(R.id.progress_bar);
    }
}
