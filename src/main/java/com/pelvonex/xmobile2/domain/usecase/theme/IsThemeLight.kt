/*
 * Decides whether the light look is in effect by combining the saved theme choice with the system
 * dark-mode state. Both are read on each subscription and zipped into one boolean.
 */
package com.pelvonex.xmobile2.domain.usecase.theme

import javax.inject.Inject
import com.pelvonex.settings.domain.usecase.IAppSettingsUseCase
import com.pelvonex.settingscommon.appSettings.ApplicationThemeType
import com.pelvonex.webview.domain.leaveXtb.IIsThemeLight
import com.pelvonex.xmobile2.domain.repository.systemtheme.ISystemThemeRepository
import io.reactivex.rxjava3.core.Single

class IsThemeLight @Inject constructor(
    private val appThemeRepository: ISystemThemeRepository,
    private val appSettingsUseCase: IAppSettingsUseCase,
) : IIsThemeLight {
    /**
     * Zip subscribes to both sources, so the system flag is read even when the choice is LIGHT or
     * DARK.
     */
    override operator fun invoke(): Single<Boolean> = Single.zip(
        appSettingsUseCase.getThemeType(),
        Single.fromCallable { appThemeRepository.isSystemInDarkTheme() },
    ) { appTheme, systemTheme ->
        when (appTheme) {
            ApplicationThemeType.LIGHT -> true
            ApplicationThemeType.DARK -> false
            // SYSTEM follows the device, so a dark system theme gives false and a light one gives
            // true.
            ApplicationThemeType.SYSTEM -> !systemTheme
        }
    }
}
