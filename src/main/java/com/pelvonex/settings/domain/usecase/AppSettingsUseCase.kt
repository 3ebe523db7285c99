/*
 * Exposes the app theme type on top of the shared app settings repository. Reads map the whole
 * settings object down to its theme field, and the write copies the current settings with only the
 * theme replaced.
 */
package com.pelvonex.settings.domain.usecase

import com.pelvonex.settingscommon.appSettings.ApplicationThemeType
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AppSettingsUseCase @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val appSettingsRepository: IAppSettingsRepository
) : IAppSettingsUseCase {

    /**
     * distinctUntilChanged drops emissions where other settings changed but the theme stayed the
     * same, so observers react only to theme changes.
     */
    override fun observeThemeType(): Observable<ApplicationThemeType> {
        return appSettingsRepository.observeAppSettings()
            .map {
                it.applicationThemeType
            }
            .distinctUntilChanged()
    }

    override fun getThemeType(): Single<ApplicationThemeType> {
        return appSettingsRepository.getAppSettings()
            .map {
                it.applicationThemeType
            }
    }

    override fun setThemeType(
        applicationThemeType: ApplicationThemeType
    ): Completable {
        // Copying the current settings keeps every other field as it is and replaces only the
        // theme.
        return appSettingsRepository.updateAppSettings {
            it.copy(
                applicationThemeType = applicationThemeType
            )
        }
    }
}
