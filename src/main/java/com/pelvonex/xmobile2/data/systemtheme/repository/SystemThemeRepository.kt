/*
 * Reports whether the device is in night mode by masking the night bits out of the current
 * configuration's uiMode.
 */
package com.pelvonex.xmobile2.data.systemtheme.repository

import javax.inject.Inject
import android.content.Context
import android.content.res.Configuration

import com.pelvonex.xmobile2.domain.repository.systemtheme.ISystemThemeRepository

class SystemThemeRepository @Inject constructor(
    private val context: Context
) : ISystemThemeRepository {

    override fun isSystemInDarkTheme(): Boolean {
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only UI_MODE_NIGHT_YES yields true; UI_MODE_NIGHT_NO and any other value, such as
        // undefined, count as light theme.
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> false
        }
    }
}
