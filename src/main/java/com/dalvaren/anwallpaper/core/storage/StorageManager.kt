/*
 * Keeps the app's settings, login state, saved lists and gold data in one preferences DataStore,
 * obtained from dataStore(getContext()) on every call. Each value is stored as text under a string
 * key. Getters read one snapshot with data.first() and fall back to a default when the key is
 * absent. Setters write through edit. The context field must be assigned before the first call.
 * Gold records are the only value turned into objects here, through Gson.
 */
package com.dalvaren.anwallpaper.core.storage

import android.content.Context

import androidx.datastore.preferences.core.edit

import appdata.dataStore

import kotlinx.coroutines.flow.first

import keys.PrefKeys

import app.gold.item.GoldRecord

object StorageManager {

    /**
     * Every key is a string key, so numbers and flags are saved as text and parsed back on read.
     */
    private val agreementKey = PrefKeys.stringKey("isAgreement")
    private val authTokenKey = PrefKeys.stringKey("auth_token")
    private val authUserKey = PrefKeys.stringKey("auth_user")
    private val loggedInKey = PrefKeys.stringKey("auth_logged_in")
    private val collectListKey = PrefKeys.stringKey("collectList")
    private val viewHistoryKey = PrefKeys.stringKey("viewHistory")
    private val downloadRecordsKey = PrefKeys.stringKey("downloadRecords")
    private val collectionGroupsKey = PrefKeys.stringKey("collectionGroups")
    private val enableRecommendKey = PrefKeys.stringKey("enableRecommend")
    private val selectedCityKey = PrefKeys.stringKey("selected_city")
    private val goldBalanceKey = PrefKeys.stringKey("gold_balance")
    private val goldRecordsKey = PrefKeys.stringKey("gold_records")
    private val lastSignDateKey = PrefKeys.stringKey("last_sign_date")

    // Has to be set before any storage call
    @JvmField
    var context: Context? = null

    /**
     * Every storage method goes through this, so any call made while context is still null throws
     * IllegalStateException.
     */
    fun getContext(): Context {
        return context ?: throw IllegalStateException("StorageManager not initialized: set StorageManager.context first.")
    }

    suspend fun setAgreement() {
        dataStore(getContext()).edit { it[agreementKey] = "1" }
    }

    /**
     * Gives 1 after setAgreement, and 0 when the key is absent or its text is not an integer.
     */
    suspend fun getAgreement(): Int {
        val prefs = dataStore(getContext())
            .data.first()
        return prefs[agreementKey]?.toIntOrNull() ?: 0
    }

    suspend fun getAuthToken(): String {
        val prefs = dataStore(getContext())
            .data.first()
        return prefs[authTokenKey] ?: ""
    }

    suspend fun getAuthUser(): String {
        val prefs = dataStore(getContext())
            .data.first()
        return prefs[authUserKey] ?: ""
    }

    suspend fun isLoggedIn(): Boolean {
        val prefs = dataStore(getContext())
            .data.first()
        // Only the exact text "true" counts, so an absent key gives false.
        return prefs[loggedInKey] == "true"
    }

    suspend fun setAuthToken(token: String) {
        dataStore(getContext())
            .edit { it[authTokenKey] = token }
    }

    suspend fun setAuthUser(user: String) {
        dataStore(getContext())
            .edit { it[authUserKey] = user }
    }

    suspend fun setLoggedIn() {
        dataStore(getContext())
            .edit { it[loggedInKey] = "true" }
    }

    /**
     * The three removals share one edit. Afterwards getAuthToken and getAuthUser return "" and
     * isLoggedIn returns false.
     */
    suspend fun clearAuthData() {
        dataStore(getContext())
            .edit {
                it.remove(authTokenKey)
                it.remove(authUserKey)
                it.remove(loggedInKey)
            }
    }

    /**
     * Lists are stored as raw JSON text and parsed by callers. The "[]" default reads as an empty
     * JSON array when nothing has been saved.
     */
    suspend fun getCollectList(): String {
        val prefs = dataStore(getContext()).data.first()
        return prefs[collectListKey] ?: "[]"
    }

    suspend fun setCollectList(list: String) {
        dataStore(getContext()).edit { it[collectListKey] = list }
    }

    suspend fun getCollectionGroups(): String {
        val prefs = dataStore(getContext()).data.first()
        return prefs[collectionGroupsKey] ?: "[]"
    }

    suspend fun getViewHistory(): String {
        val prefs = dataStore(getContext()).data.first()
        return prefs[viewHistoryKey] ?: "[]"
    }

    /**
     * This overload takes no argument and resets the history to an empty JSON array.
     */
    suspend fun setViewHistory() {
        dataStore(getContext()).edit { it[viewHistoryKey] = "[]" }
    }

    suspend fun setViewHistory(history: String) {
        dataStore(getContext()).edit { it[viewHistoryKey] = history }
    }

    suspend fun getDownloadRecords(): String {
        val prefs = dataStore(getContext()).data.first()
        return prefs[downloadRecordsKey] ?: "[]"
    }

    suspend fun setDownloadRecords(records: String) {
        dataStore(getContext()).edit { it[downloadRecordsKey] = records }
    }

    suspend fun setEnableRecommend(enabled: Boolean) {
        // The flag is stored as "1" or "0", matching the numeric text used for the agreement flag.
        dataStore(getContext()).edit { it[enableRecommendKey] = if (enabled) "1" else "0" }
    }

    suspend fun getSelectedCity(): String {
        val prefs = dataStore(getContext()).data.first()
        return prefs[selectedCityKey] ?: ""
    }

    suspend fun setSelectedCity(city: String) {
        dataStore(getContext()).edit { it[selectedCityKey] = city }
    }

    suspend fun getGoldBalance(): Int {
        val prefs = dataStore(getContext()).data.first()
        return prefs[goldBalanceKey]?.toIntOrNull() ?: 0
    }

    suspend fun setGoldBalance(balance: Int) {
        dataStore(getContext()).edit { it[goldBalanceKey] = balance.toString() }
    }

    /**
     * Reading and writing are two separate steps: the current balance is read first, then the sum
     * is written in its own edit. For example, a balance of 30 with amount -10 stores "20". A sum
     * beyond Int range wraps around.
     */
    suspend fun addGoldBalance(amount: Int) {
        val current = getGoldBalance()
        dataStore(getContext()).edit { it[goldBalanceKey] = (current + amount).toString() }
    }

    /**
     * An absent key parses "[]" into an empty list. A null Gson result or malformed JSON also
     * yields emptyList, so callers never see an exception from parsing.
     */
    suspend fun getGoldRecords(): List<GoldRecord> {
        val prefs = dataStore(getContext()).data.first()
        val json = prefs[goldRecordsKey] ?: "[]"
        return try {
            val type = com.google.gson.reflect.TypeToken.getParameterized(List::class.java, GoldRecord::class.java).type
            com.google.gson.Gson().fromJson<List<GoldRecord>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun setGoldRecords(records: String) {
        dataStore(getContext()).edit { it[goldRecordsKey] = records }
    }

    suspend fun addGoldRecord(record: GoldRecord) {
        val records = getGoldRecords().toMutableList()
        // New records go to index 0, so the list stays newest first.
        records.add(0, record)
        // 最多保留 100 条记录
        if (records.size > 100) records.removeAt(records.lastIndex)
        val type = com.google.gson.reflect.TypeToken.getParameterized(List::class.java, GoldRecord::class.java).type
        val json = com.google.gson.Gson().toJson(records, type)
        dataStore(getContext()).edit { it[goldRecordsKey] = json }
    }

    suspend fun getGoldRecordCount(): Int {
        return getGoldRecords().size
    }

    /**
     * Returns null rather than "" when no date has been saved.
     */
    suspend fun getLastSignDate(): String? {
        val prefs = dataStore(getContext()).data.first()
        return prefs[lastSignDateKey]
    }

    suspend fun setLastSignDate(date: String) {
        dataStore(getContext()).edit { it[lastSignDateKey] = date }
    }
}
