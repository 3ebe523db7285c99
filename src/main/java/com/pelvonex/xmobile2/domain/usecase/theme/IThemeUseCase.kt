/*
 * Contract to apply an app theme and to read the saved theme choice.
 */
package com.pelvonex.xmobile2.domain.usecase.theme

import com.pelvonex.settingscommon.appSettings.ApplicationThemeType

interface IThemeUseCase {
    fun setAppTheme(theme: ApplicationThemeType)

    suspend fun getAppTheme(): ApplicationThemeType
}
