package com.welrora.core.internal

import android.content.Context
import java.util.UUID

/**
 * A random id made on first use and kept in the app's preferences, so it stays the same across
 * launches until the app data is cleared.
 */
class UserIdProviderImpl(context: Context) : UserIdProvider {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override val userId: String
        get() = preferences.getString(KEY_USER_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_USER_ID, it).apply() }

    private companion object {
        const val PREFERENCES = "com.welrora.core.user"
        const val KEY_USER_ID = "user_id"
    }
}
