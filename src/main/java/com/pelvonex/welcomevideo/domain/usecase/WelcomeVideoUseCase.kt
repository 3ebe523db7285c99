/*
 * Decides whether the welcome video bubble may be shown, picks the video URL for the user's locale
 * and records that the user closed the bubble. showWelcomeVideo chains the onboarding feature
 * flag, the URL lookup and the app settings Observable, so it emits true only when onboarding is
 * enabled, a valid URL exists and the settings allow it. Closing stores Long.MAX_VALUE in the
 * settings, and the eligibility check treats that value as hidden.
 */
package com.pelvonex.welcomevideo.domain.usecase

import androidx.core.util.PatternsCompat
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.domain.model.welcomevideo.WelcomeVideo
import com.pelvonex.settingscommon.appSettings.AppSettingsElement
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.extensions.IgnoringNonfatalException
import com.pelvonex.welcomevideo.IWelcomeVideoUseCase
import com.pelvonex.welcomevideo.domain.repository.IWelcomeVideoRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WelcomeVideoUseCase @Inject constructor(
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val welcomeVideoRepository: IWelcomeVideoRepository,
    private val appSettingsRepository: IAppSettingsRepository,
    private val localeProvider: ILocaleProvider
) : IWelcomeVideoUseCase {

    /**
     * The flag is read on subscription, not on this call, and any error, including a missing URL,
     * ends the stream with a single false instead of failing it.
     */
    override fun showWelcomeVideo(): Observable<Boolean> {
        return Single.fromCallable(::isFeatureEnabled)
            .flatMapObservable { featureEnabled ->
                if (!featureEnabled) {
                    Observable.fromCallable { false }
                } else {
                    // The URL Single only gates the stream, and its value is dropped, so each
                    // settings emission is checked for eligibility on its own.
                    getWelcomeVideoUrl()
                        .flatMapObservable { appSettingsRepository.observeAppSettings() }
                        .map { settings ->
                            settings.isEligibleForShow(settings.appStartCounter)
                        }
                }
            }
            .onErrorReturnItem(false)
    }

    // Tries the country code first, then falls back to the default language
    override fun getWelcomeVideoUrl(): Single<String> {
        // Example: with country "PL" and language "en", if the first "PL" entry has an invalid URL
        // it gives null, the first "en" entry is tried next, and if that also fails the Single
        // fails.
        return welcomeVideoRepository.getWelcomeVideos()
            .map { findMatchingVideoUrl(it, localeProvider.getIsoCountryCode()) ?: findMatchingVideoUrl(it, localeProvider.getDefaultLanguage()) ?: throw IgnoringNonfatalException("No valid welcome URL for ${localeProvider.getDefaultLanguage()}") }
    }

    // Long.MAX_VALUE marks the video as closed for good
    override fun closeWelcomeVideo(): Completable {
        return appSettingsRepository.updateAppSettings { it.copy(welcomeVideoHideForSession = Long.MAX_VALUE) }
    }

    private fun AppSettingsElement.isEligibleForShow(sessionsCount: Long): Boolean {
        // Eligible only while the start counter is at most 2, so 2 shows and 3 hides, and only if
        // the bubble was never closed.
        return sessionsCount <= 2L && welcomeVideoHideForSession != Long.MAX_VALUE
    }

    // Only the first video with the given language is considered; its URL must be a valid web URL
    private fun findMatchingVideoUrl(
        videos: List<WelcomeVideo>,
        language: String?
    ): String? {
        return videos
            .firstOrNull { it.language == language }
            ?.url
            ?.takeIf { it.isValidWebUrl() }
    }

    private fun String.isValidWebUrl(): Boolean {
        // matches() needs the whole string to fit the pattern, so leading or trailing text makes
        // the URL invalid.
        return PatternsCompat.WEB_URL.matcher(this).matches()
    }

    private fun isFeatureEnabled() = featureAvailability.isOnboardingEnabled()
}
