/*
 * Applies a chosen theme through the theme applier and reads the stored theme choice. Reading
 * falls back to SYSTEM when it fails or takes longer than appThemeDelay. The two operations share
 * no state.
 */
package com.pelvonex.xmobile2.domain.usecase.theme

import javax.inject.Inject
import com.pelvonex.settings.domain.usecase.IAppSettingsUseCase
import com.pelvonex.settings.ui.theme.IThemeApplier
import com.pelvonex.settingscommon.appSettings.ApplicationThemeType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.rx3.await

/**
 * Public api for setting up and getting application theme.
 **/
internal class ThemeUseCase @Inject constructor(
    private val appSettingsUseCase: IAppSettingsUseCase,
    private val themeApplier: IThemeApplier,
) : IThemeUseCase {

    override fun setAppTheme(theme: ApplicationThemeType) {
        themeApplier.applyTheme(theme)
    }

    /**
     * Receives app theme. On [appThemeDelay] emits defaults as system.
     **/
    override suspend fun getAppTheme(): ApplicationThemeType = flow {
        // Awaiting the Rx Single inside the flow lets timeout cancel it, catch turns the timeout
        // or any upstream error into SYSTEM, and first returns the one value.
        emit(appSettingsUseCase.getThemeType().await())
    }
        .timeout(appThemeDelay)
        .catch { emit(ApplicationThemeType.SYSTEM) }
        .first()
}
