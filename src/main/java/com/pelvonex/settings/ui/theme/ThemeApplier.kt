/*
 * Applies a light, dark or system-following theme by turning ApplicationThemeType into the
 * night-mode constant of the API that fits the device version, then overlays a style on the
 * context theme. On Android 12 and later the mode goes to UiModeManager as an app-level setting;
 * earlier versions set AppCompatDelegate's default night mode.
 */
package com.pelvonex.settings.ui.theme

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.pelvonex.designsystem.profit.R
import com.pelvonex.settingscommon.appSettings.ApplicationThemeType
import javax.inject.Inject

internal class ThemeApplier @Inject constructor(private val context: Context) : IThemeApplier {

    private fun ApplicationThemeType.toDelegateNightMode() = when (this) {
        ApplicationThemeType.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        ApplicationThemeType.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        ApplicationThemeType.DARK -> AppCompatDelegate.MODE_NIGHT_YES
    }

    private fun ApplicationThemeType.toUiModeNightMode() = when (this) {
        ApplicationThemeType.SYSTEM -> UiModeManager.MODE_NIGHT_AUTO
        ApplicationThemeType.LIGHT -> UiModeManager.MODE_NIGHT_NO
        ApplicationThemeType.DARK -> UiModeManager.MODE_NIGHT_YES
    }

    override fun applyTheme(theme: ApplicationThemeType) {
        // If no UiModeManager is returned, the ?. call skips the mode change, but the style below
        // is still applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.getSystemService(context, UiModeManager::class.java)
                ?.setApplicationNightMode(theme.toUiModeNightMode())
        } else {
            AppCompatDelegate.setDefaultNightMode(theme.toDelegateNightMode())
        }
        // Passing true as force lets this style's attributes replace values already set in the
        // context theme.
        context.theme.applyStyle(R.style.a, true)
    }
}
