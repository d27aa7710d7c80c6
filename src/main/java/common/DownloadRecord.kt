package common

/** One downloaded wallpaper: its URL and when it was downloaded (yyyy-MM-dd HH:mm:ss). */
data class DownloadRecord(val key: String, val time: String)
