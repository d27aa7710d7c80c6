/*
 * A fixed-size adapter that only inflates placeholder cells and holds no data.
 */
package skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.anwallpaper.databinding.ItemSkeletonWallpaperBinding

/** Grey placeholder cells shown in the home grid's place while its first page loads. */
class SkeletonAdapter : RecyclerView.Adapter<SkeletonAdapter.Holder>() {
    class Holder(binding: ItemSkeletonWallpaperBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Always twelve cells, whatever the screen size or the real results.
     */
    override fun getItemCount() = 12

    /**
     * attachToRoot is false because RecyclerView adds the cell to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSkeletonWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * There is nothing to bind, since every placeholder looks the same.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {}
}
