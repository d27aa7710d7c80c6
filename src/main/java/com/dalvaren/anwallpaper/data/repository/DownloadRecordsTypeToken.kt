/*
 * Carries List<DownloadRecord> so Gson can rebuild stored download records as typed objects.
 */
package com.dalvaren.anwallpaper.data.repository

import com.google.gson.reflect.TypeToken
import common.DownloadRecord

internal class DownloadRecordsTypeToken : TypeToken<List<DownloadRecord>>()
