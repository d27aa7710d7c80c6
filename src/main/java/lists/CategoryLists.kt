/*
 * The ids are just positions: three types give 0, 1 and 2, and no field of a type is read.
 */
package lists

import com.dalvaren.anwallpaper.data.model.WallpaperType

/** The home tab strip's category ids: each category's position in the strip. */
object CategoryLists {
    @JvmStatic
    fun toIds(types: List<WallpaperType>): List<Int> = types.indices.toList()
}
