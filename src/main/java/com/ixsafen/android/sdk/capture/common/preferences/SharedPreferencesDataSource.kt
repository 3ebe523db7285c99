/*
 * Reads and writes boolean flags in a SharedPreferences file private to the app, opened under a
 * fixed name.
 */
package com.ixsafen.android.sdk.capture.common.preferences

import javax.inject.Inject
import android.content.Context
import kotlinx.serialization.json.Json

/**
 * The SDK's own preferences file.
 */
class SharedPreferencesDataSource @Inject constructor(
    context: Context,
    @Suppress("unused") private val json: Json,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a
     * getBoolean that follows already sees the value.
     */
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "ixsafen_sdk_preferences"
    }
}
