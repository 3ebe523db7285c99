/*
 * Contract for applying a chosen application theme type to the running app.
 */
package com.pelvonex.settings.ui.theme

import com.pelvonex.settingscommon.appSettings.ApplicationThemeType

internal interface IThemeApplier {
    fun applyTheme(theme: ApplicationThemeType)
}
