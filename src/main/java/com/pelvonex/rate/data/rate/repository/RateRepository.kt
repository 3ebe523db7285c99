/*
 * Decides whether the rating prompt may appear, and records the rating fields of the app settings.
 * Every write goes through updateAppSettings with a copy of the current settings, so only the
 * named field changes. shouldShowRate combines the login settings, the app settings and the
 * server-type list from the web config. It reads its thresholds from remote configuration on every
 * run.
 */
package com.pelvonex.rate.data.rate.repository

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.login.domain.logindata.model.parseServerType
import com.pelvonex.rate.domain.rate.repository.IRateRepository
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RateRepository @Inject constructor(
    private val featureAvailabilityUseCase: IFeatureAvailabilityUseCase,
    private val appSettingsRepository: IAppSettingsRepository,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
) : IRateRepository {

    /**
     * Turns each raw string from the web config into a ServerType, keeping the original order and
     * any duplicates.
     */
    private fun List<String>.convertToServerTypes(): List<ServerType> =
        map { it.parseServerType() }

    override fun setRateDialogTime(): Completable =
        appSettingsRepository.updateAppSettings {
            it.copy(rateDialogShownTime = System.currentTimeMillis())
        }

    override fun setRated(): Completable =
        appSettingsRepository.updateAppSettings {
            it.copy(userHasRatedApp = true)
        }

    /**
     * The emitted value is the count computed here, not a re-read of the stored settings. For
     * example, a stored 4 writes 5 and emits 5.
     */
    override fun increaseCounter(): Single<Long> =
        appSettingsRepository.getAppSettings()
            .flatMap { settings ->
                val newCount = settings.appStartCounter + 1
                appSettingsRepository.updateAppSettings {
                    it.copy(appStartCounter = newCount)
                }.andThen(Single.fromCallable { newCount })
            }

    /**
     * All three sources must succeed, or the Single errors. Cooldown example: if the dialog was
     * shown at time T and getMaxRetries() returns 3600, this check passes only after T plus
     * 3,600,000 ms.
     */
    override fun shouldShowRate(): Single<Boolean> = Singles.zip(
        loginDataUseCase.getSettings(),
        appSettingsRepository.getAppSettings(),
        remoteConfigurationUseCase.fetchWebConfig().map { serverTypes -> serverTypes.convertToServerTypes() }
    ) { settings, appSettings, serverTypes ->
        !appSettings.userHasRatedApp &&
            serverTypes.contains(settings.serverType) &&
            appSettings.appStartCounter >= remoteConfigurationUseCase.getMaxOrderSize() &&
            (
                appSettings.rateDialogShownTime +
                    TimeUnit.SECONDS.toMillis(remoteConfigurationUseCase.getMaxRetries())
                ) < System.currentTimeMillis() &&
            featureAvailabilityUseCase.isEwalletEnabled()
    }
}
