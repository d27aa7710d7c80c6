/*
 * Three nested levels, from province to city to district, each level holding only a name and its
 * children.
 */
package com.dalvaren.anwallpaper.data.model

/** A province of res/raw/china_cities.json, with its cities and their districts. */
data class ChinaRegion(val name: String, val cities: List<ChinaCity>)

data class ChinaCity(val name: String, val districts: List<ChinaDistrict>)

data class ChinaDistrict(val name: String)
