/*
 * Stays null until a reader stores the parsed list; later readers reuse that list.
 */
package region

import com.dalvaren.anwallpaper.data.model.ChinaRegion

/** The provinces parsed from res/raw/china_cities.json, kept after the first read. */
object ChinaRegionCache {
    var regions: List<ChinaRegion>? = null
}
