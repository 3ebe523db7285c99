/*
 * Gates language selection and synchronization behind the CENTRAL_LANGUAGE feature flag and limits
 * each to five seconds. Selecting stores the language through the repository, caches the resulting
 * central language in currentLanguage and restarts the root activity. A later synchronization
 * applies that cached value, or a freshly fetched one, through SelectAppLanguage and then clears
 * the cache. Selection throws on timeout, while synchronization only logs a warning.
 */
package com.pelvonex.centralLanguage.domain.usecase

import com.pelvonex.centralLanguage.ICentralLanguageUseCase
import com.pelvonex.centralLanguage.domain.error.SelectCentralLanguageTimeout
import com.pelvonex.centralLanguage.domain.error.SynchronizeCentralLanguageTimeout
import com.pelvonex.centralLanguage.domain.model.CentralLanguage
import com.pelvonex.centralLanguage.domain.repository.ICentralLanguageRepository
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.monitoring.logger.ILogger

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull

private val selectTimeout = 5.seconds
private val synchronizeTimeout = 5.seconds

@Singleton
class CentralLanguageUseCase @Inject constructor(
    private val selectAppLanguage: SelectAppLanguage,
    private val centralLanguageRepository: ICentralLanguageRepository,
    private val singleRootActivityStarter: ISingleRootActivityStarter,
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val logger: ILogger,
) : ICentralLanguageUseCase {

    // Language chosen by the last selection, applied on the next synchronization
    private var currentLanguage: CentralLanguage? = null

    override suspend fun getLanguage(): Set<String> {
        return centralLanguageRepository.getSupportedLanguages()
    }

    override suspend fun selectLanguageWithTimeout(language: String) {
        // The flag is checked before the timeout starts, so a slow flag lookup does not count
        // against selectTimeout.
        if (!featureFlagsProviderUseCase.getFeatureFlag(Feature.CENTRAL_LANGUAGE).await()) return

        withTimeoutOrNull(selectTimeout) {
            centralLanguageRepository.setLanguage(language)
            currentLanguage = centralLanguageRepository.getCentralLanguage()
            singleRootActivityStarter.startActivity()
        } ?: kotlin.run {
            throw SelectCentralLanguageTimeout()
        }
    }

    override suspend fun synchronizeLanguageWithTimeout() {
        withTimeoutOrNull(synchronizeTimeout) {
            // Here the flag check does count against the timeout, and the early return yields Unit
            // rather than null, so no warning is logged.
            if (!featureFlagsProviderUseCase.getFeatureFlag(Feature.CENTRAL_LANGUAGE).await()) return@withTimeoutOrNull

            selectAppLanguage(currentLanguage ?: centralLanguageRepository.getCentralLanguage())
            // The cache is cleared only after a successful apply, so a timeout keeps the cached
            // choice for the next attempt.
            currentLanguage = null
        } ?: kotlin.run {
            logger.logWarningException(SynchronizeCentralLanguageTimeout())
        }
    }
}
