/*
 * Shows wallpapers in a grid. Each bound row loads its wallpaper's image URL through Glide,
 * cropped to fill the cell, and a tap sends that row's wallpaper to onClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvaren.anwallpaper.R
import com.dalvaren.anwallpaper.data.model.WallpaperImage

/** The recommend page's grid of wallpapers; a tap hands the wallpaper to onClick. */
class RecommendAdapter(
    private val fragment: Fragment,
    private val onClick: (WallpaperImage) -> Unit
) : RecyclerView.Adapter<RecommendAdapter.Holder>() {
    /**
     * Replacing the list notifies nothing here, so the caller refreshes the adapter after setting
     * it.
     */
    var items: List<WallpaperImage> = emptyList()

    class Holder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_wallpaper)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_grid, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Glide is tied to the fragment, so loads follow its lifecycle, and a recycled holder's
        // image view takes the new request.
        Glide.with(fragment).load(item.img).centerCrop().into(holder.image)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
