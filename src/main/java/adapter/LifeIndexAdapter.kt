/*
 * Fills a RecyclerView with life-index rows. Callers fill items with (title, advice) pairs, and
 * each bind writes the pair at its position into the holder's title and description views.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.weather.ui.TitleDescViewHolder
import com.dalvaren.anwallpaper.R

/** The weather tab's life index: one row per entry, its title and its advice. */
class LifeIndexAdapter : RecyclerView.Adapter<TitleDescViewHolder>() {
    /**
     * Changes to this list are not announced here, so the caller notifies the adapter itself.
     */
    val items = mutableListOf<Pair<String, String>>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TitleDescViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_life_index, parent, false))

    override fun onBindViewHolder(holder: TitleDescViewHolder, position: Int) {
        holder.titleView.text = items[position].first
        holder.descView.text = items[position].second
    }
}
