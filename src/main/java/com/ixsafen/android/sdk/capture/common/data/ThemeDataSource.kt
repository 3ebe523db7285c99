package com.ixsafen.android.sdk.capture.common.data

import javax.inject.Inject
import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource

/**
 * The theme the SDK screens use, kept in the SDK preferences; light unless set.
 */
class ThemeDataSource @Inject constructor(private val preferences: SharedPreferencesDataSource) {

    fun isDarkModeEnabled(): Boolean = preferences.getBoolean(KEY_DARK_MODE, false)

    fun setDarkModeEnabled(enabled: Boolean) = preferences.putBoolean(KEY_DARK_MODE, enabled)

    private companion object {
        const val KEY_DARK_MODE = "dark_mode_enabled"
    }
}
