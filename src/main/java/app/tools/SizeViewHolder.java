/*
 * Holds the three text views of one size row, looked up once by id when the holder is created, so
 * binding never searches the view tree again.
 */
package app.tools;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaren.anwallpaper.R;

/** 尺寸项的 ViewHolder */
public final class SizeViewHolder extends RecyclerView.ViewHolder {
  public final TextView descView;
  public final TextView nameView;
  public final TextView sizeView;

  public SizeViewHolder(View view) {
    super(view);
    View nameFound = view.findViewById(R.id.tv_name);
    // The cast fails if the layout's view with this id is not a TextView.
    this.nameView = (TextView) nameFound;
    View sizeFound = view.findViewById(R.id.tv_size);
    this.sizeView = (TextView) sizeFound;
    View descFound = view.findViewById(R.id.tv_desc);
    this.descView = (TextView) descFound;
  }
}
