package com.dalvaren.anwallpaper.ui.main.tab

/** The weather tab's name for the city picker. */
typealias CityPickerBottomSheet = CityPickerFragment
