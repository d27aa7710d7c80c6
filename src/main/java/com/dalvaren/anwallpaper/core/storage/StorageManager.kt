package com.dalvaren.anwallpaper.core.storage

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.gold.item.GoldRecord

/**
 * Keeps every value as a string in one preferences store, so numbers and booleans are converted on
 * the way in and out.
 */
class StorageManager(private val context: Context) {

    private val agreementKey = stringPreferencesKey("agreement")
    suspend fun setAgreement() = context.dataStore.edit {
        it[agreementKey] = 1.toString()
    }
    /**
     * Gives "1" once set and null before. first() takes the current value without keeping a
     * subscription.
     */
    suspend fun getAgreement() = context.dataStore.data.map {
        it[agreementKey]
    }.first()

    private val authTokenKey = stringPreferencesKey("auth_token")
    suspend fun setAuthToken(t: String) = context.dataStore.edit {
        it[authTokenKey] = t
    }
    suspend fun getAuthToken() = context.dataStore.data.map {
        it[authTokenKey]
    }.first()

    private val authUserKey = stringPreferencesKey("auth_user")
    suspend fun setAuthUser(u: String) = context.dataStore.edit {
        it[authUserKey] = u
    }
    suspend fun getAuthUser() = context.dataStore.data.map {
        it[authUserKey]
    }.first()

    private val loggedInKey = stringPreferencesKey("logged_in")
    suspend fun setLoggedIn() = context.dataStore.edit {
        it[loggedInKey] = true.toString()
    }
    /**
     * Only "true", in any letter case, gives true. It gives null when the key was never set.
     */
    suspend fun isLoggedIn() = context.dataStore.data.map {
        it[loggedInKey]?.toBoolean()
    }.first()

    /**
     * Removes all three keys in one edit, so they are cleared together. The agreement and the
     * other keys stay.
     */
    suspend fun clearAuthData() = context.dataStore.edit {
        it.remove(authTokenKey)
        it.remove(authUserKey)
        it.remove(loggedInKey)
    }

    private val collectListKey = stringPreferencesKey("collect_list")
    suspend fun setCollectList(l: String) = context.dataStore.edit {
        it[collectListKey] = l
    }
    suspend fun getCollectList() = context.dataStore.data.map {
        it[collectListKey]
    }.first()

    private val viewHistoryKey = stringPreferencesKey("view_history")
    /**
     * Always writes an empty JSON array string.
     */
    suspend fun setViewHistory() = context.dataStore.edit {
        it[viewHistoryKey] = "[]"
    }
    suspend fun getViewHistory() = context.dataStore.data.map {
        it[viewHistoryKey]
    }.first()

    private val downloadRecordsKey = stringPreferencesKey("download_records")
    suspend fun setDownloadRecords(r: String) = context.dataStore.edit {
        it[downloadRecordsKey] = r
    }
    suspend fun getDownloadRecords() = context.dataStore.data.map {
        it[downloadRecordsKey]
    }.first()

    private val collectionGroupsKey = stringPreferencesKey("collection_groups")
    suspend fun getCollectionGroups() = context.dataStore.data.map {
        it[collectionGroupsKey]
    }.first()

    private val enableRecommendKey = stringPreferencesKey("enable_recommend")
    suspend fun setEnableRecommend(e: Boolean) = context.dataStore.edit {
        it[enableRecommendKey] = e.toString()
    }

    private val selectedCityKey = stringPreferencesKey("selected_city")
    suspend fun setSelectedCity(city: String) = context.dataStore.edit {
        it[selectedCityKey] = city
    }
    suspend fun getSelectedCity() = context.dataStore.data.map {
        it[selectedCityKey]
    }.first()

    private val goldBalanceKey = stringPreferencesKey("gold_balance")
    suspend fun setGoldBalance(balance: Int) = context.dataStore.edit {
        it[goldBalanceKey] = balance.toString()
    }
    /**
     * Throws NumberFormatException if the stored text is not an integer.
     */
    suspend fun getGoldBalance() = context.dataStore.data.map {
        it[goldBalanceKey]?.toInt()
    }.first()
    /**
     * Read and write are two separate edits. A missing balance counts as 0, so 5 plus 3 stores
     * "8".
     */
    suspend fun addGoldBalance(amount: Int) {
        val currentBalance = getGoldBalance() ?: 0
        setGoldBalance(currentBalance + amount)
    }

    private val goldRecordsKey = stringPreferencesKey("gold_records")
    suspend fun setGoldRecords(records: String) = context.dataStore.edit {
        it[goldRecordsKey] = records
    }
    suspend fun getGoldRecords() = context.dataStore.data.map {
        it[goldRecordsKey]
    }.first()
    suspend fun addGoldRecord(record: GoldRecord) {
        val currentRecords = getGoldRecords()
        // Appends the record's text with no separator. With nothing stored yet it starts from an
        // empty string.
        val newRecords = currentRecords.orEmpty() + record.toString()
        setGoldRecords(newRecords)
    }

    /**
     * Gives the character length of the stored string, and null when no records exist.
     */
    suspend fun getGoldRecordCount() = context.dataStore.data.map {
        it[goldRecordsKey]?.length
    }.first()

    private val lastSignDateKey = stringPreferencesKey("last_sign_date")
    suspend fun setLastSignDate(date: String) = context.dataStore.edit {
        it[lastSignDateKey] = date
    }
    suspend fun getLastSignDate() = context.dataStore.data.map {
        it[lastSignDateKey]
    }.first()


}
