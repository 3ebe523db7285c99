/*
 * Decides whether each self-trade section is on by combining a remote feature flag with a second
 * flag. Most checks await the remote flag and then call a repository method reference. The
 * settings check fetches the remote flag and an IpaxFeature at the same time, and the news check
 * reads one remote flag alone. Any failure is logged as a warning and turns into false, except
 * cancellation, which is rethrown.
 */
package com.pelvonex.featuresenabled.domain.usecase.selfTrade

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.featuresenabled.data.selfTrade.service.repository.ISelfTradeIpaxFeaturesRepository
import com.pelvonex.monitoring.logger.ILogger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.rx3.await
import kotlin.coroutines.coroutineContext
import javax.inject.Inject

class SelfTradeFeaturesEnabledUseCase @Inject constructor(
    private val selfTradeIpaxFeaturesRepository: ISelfTradeIpaxFeaturesRepository,
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val logger: ILogger,
    private val ipaxFeatureFlagsUseCase: IIpaxFeatureFlagsUseCase
) : ISelfTradeFeaturesEnabledUseCase {

    override suspend fun isSelfTradeAccountEnabled(): Boolean {
        return isFeatureEnabled(Feature.NEW_HISTORY, selfTradeIpaxFeaturesRepository::isNewHistoryEnabled)
    }

    override suspend fun isSelfTradeOrdersEnabled(): Boolean {
        return isFeatureEnabled(Feature.NEW_INSTRUMENT_INFO, selfTradeIpaxFeaturesRepository::isNewInstrumentInfoEnabled)
    }

    override suspend fun isSelfTradeAlertsEnabled(): Boolean {
        return isFeatureEnabled(
            Feature.IPAX_TRADING_NEW_MARKET_ORDER,
            selfTradeIpaxFeaturesRepository::isIpaxTradingNewMarketOrderEnabled
        )
    }

    override suspend fun isSelfTradePortfolioEnabled(): Boolean {
        return isFeatureEnabled(Feature.TRADING_NEW_ORDER_2, selfTradeIpaxFeaturesRepository::isNewOrderEnabled)
    }

    override suspend fun isSelfTradeChartsEnabled(): Boolean {
        return isFeatureEnabled(Feature.NEW_PORTFOLIO, selfTradeIpaxFeaturesRepository::isNewPortfolioEnabled)
    }

    override suspend fun isSelfTradeNewsEnabled(): Boolean {
        return try {
            // Only the remote flag decides this result; no repository or IpaxFeature check is
            // made.
            featureFlagsProviderUseCase.getFeatureFlag(Feature.HOME_ACCOUNTS_CAROUSEL).await()
        } catch (exception: Throwable) {
            // ensureActive throws again if the coroutine was cancelled, so cancellation is passed
            // on instead of being swallowed as false.
            coroutineContext.ensureActive()
            logger.logWarningException(exception)
            false
        }
    }

    override suspend fun isSelfTradeWatchlistEnabled(): Boolean {
        return isFeatureEnabled(
            Feature.CHART_PRICE_MODE_TOGGLER,
            selfTradeIpaxFeaturesRepository::isChartPriceModeTogglerEnabled
        )
    }

    override suspend fun isSelfTradeSettingsEnabled(): Boolean {
        // This is the only check that uses the IpaxFeature overload, so its two flags are fetched
        // at the same time.
        return isFeatureEnabled(Feature.HOME, IpaxFeature.HOME)
    }

    private suspend fun isFeatureEnabled(
        remoteConfigFlag: Feature,
        ipaxFeature: IpaxFeature
    ): Boolean {
        return try {
            // Both flags are fetched concurrently and must be enabled.
            val featureFlags = coroutineScope {
                // If either async fails, coroutineScope cancels the other and rethrows, which
                // lands in the catch below and gives false.
                val results = awaitAll(
                    async {
                        featureFlagsProviderUseCase.getFeatureFlag(remoteConfigFlag).await()
                    },
                    async {
                        ipaxFeatureFlagsUseCase.checkFeature(ipaxFeature)
                    }
                )
                // awaitAll keeps the order of its arguments, so first is the remote flag and last
                // is the IpaxFeature result.
                Pair(results.first(), results.last())
            }

            featureFlags.first && featureFlags.second
        } catch (exception: Throwable) {
            coroutineContext.ensureActive()
            logger.logWarningException(exception)
            false
        }
    }

    private suspend fun isFeatureEnabled(
        remoteConfigFlag: Feature,
        serviceFlagProvider: suspend () -> Boolean
    ): Boolean {
        return try {
            // && short-circuits, so when the remote flag is false the repository is never called;
            // for example, remote false gives false with no service call.
            featureFlagsProviderUseCase.getFeatureFlag(remoteConfigFlag).await() && serviceFlagProvider()
        } catch (exception: Throwable) {
            coroutineContext.ensureActive()
            logger.logWarningException(exception)
            false
        }
    }
}
