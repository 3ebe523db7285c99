/*
 * Clears user-scoped state at three levels. A login-scoped clear runs each filter, price-alert and
 * chart cache clear in order on the subscribing thread. A session clear merges calendar filters,
 * settings, the access token and a feature-flag sync, with the sync run on the IO dispatcher. An
 * account clear only resets chart settings.
 */
package com.pelvonex.xmobile2.domain.usecase.login

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsSynchronizationUseCase
import com.pelvonex.login.IClearLoginScopedCacheUseCase
import com.pelvonex.login.domain.accesstoken.IAccessTokenRepository
import com.pelvonex.portfolio.cashOperations.domain.usecase.IClearCashOperationsFiltersCacheUseCase
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClearClosedPositionsFiltersCacheUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IHistoryFilterUseCase
import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import com.pelvonex.store.datastore.ICalendarFiltersDataStore
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.xmobile2.data.historyfilter.IHistorySelectFilterUseCase
import com.pelvonex.xmobile2.data.pricealerts.repo.IPriceAlertsRepository
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable
import javax.inject.Inject

internal class ClearLoginScopedCacheUseCase @Inject constructor(
    private val legacyHistoryFilterUseCase: IHistoryFilterUseCase,
    private val priceAlertsRepository: IPriceAlertsRepository,
    private val legacyHistorySelectFilterUseCase: IHistorySelectFilterUseCase,
    private val chartSettingsRepository: IChartSettingsRepository,
    private val clearCashOperationsFiltersCacheUseCase: IClearCashOperationsFiltersCacheUseCase,
    private val clearClosedPositionsFiltersCacheUseCase: IClearClosedPositionsFiltersCacheUseCase,
    private val ipaxFeatureFlagsSynchronizationUseCase: IIpaxFeatureFlagsSynchronizationUseCase,
    private val localAccessTokenRepository: IAccessTokenRepository,
    private val calendarFiltersDataStore: ICalendarFiltersDataStore,
    private val unlockSettingsUseCase: IUnlockSettingsUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : IClearLoginScopedCacheUseCase {
    /**
     * The clears run only on subscription. If one throws, the ones after it are skipped and the
     * Completable fails with that error.
     */
    override fun clearLoginScopedCache(): Completable =
        Completable.fromAction { clearScopedCaches() }

    /**
     * mergeWith subscribes to all four Completables at once and completes only after all have
     * completed. An error from any of them fails the whole result and disposes the others.
     */
    override fun clearSessionCache(): Completable =
        calendarFiltersDataStore
            .clearCalendarFilters()
            .mergeWith(unlockSettingsUseCase.resetSettings())
            .mergeWith(localAccessTokenRepository.clear())
            .mergeWith(
                rxCompletable(dispatcherProvider.io) {
                    ipaxFeatureFlagsSynchronizationUseCase.synchronizeFeatureFlags()
                }
            )

    /**
     * Chart settings are cleared here and also in the login-scoped clear, so switching accounts
     * resets them without touching the filter caches.
     */
    override fun clearAccountCache(): Completable =
        Completable.fromAction { clearChartSettings() }

    private fun clearScopedCaches() {
        legacyHistoryFilterUseCase.clearCache()
        legacyHistorySelectFilterUseCase.clearCache()
        priceAlertsRepository.clearCache()
        chartSettingsRepository.clearCache()
        clearCashOperationsFiltersCacheUseCase.clear()
        clearClosedPositionsFiltersCacheUseCase.clear()
    }

    private fun clearChartSettings() {
        chartSettingsRepository.clearCache()
    }
}
