/*
 * Keeps on/off flags for self-trade features in a DataStore, tagged with the account they were
 * fetched for. refreshFeaturesAvailability fetches flags from the data provider within a
 * remote-configured timeout, stores them and logs them. If that fails or times out, it stores and
 * logs the built-in defaults for the last logged-in account instead. Each is...Enabled query reads
 * the current stored snapshot and uses a stored flag only when its account matches the last login;
 * otherwise it uses the default. resetFeaturesAvailability overwrites the store with a freshly
 * constructed empty model.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service.repository

import androidx.datastore.core.DataStore
import com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilityDataStoreModel
import com.pelvonex.featuresenabled.data.selfTrade.service.provider.ISelfTradeFeaturesDataProvider
import com.pelvonex.featuresenabled.domain.model.selfTrade.SelfTradeRefreshFeaturesException
import com.pelvonex.featuresenabled.domain.model.selfTrade.SelfTradeServiceFeature
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.runCatchingOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject

@Suppress("TooManyFunctions", "LongParameterList")
class SelfTradeIpaxFeaturesRepository @Inject constructor(
    private val dataProvider: ISelfTradeFeaturesDataProvider,
    private val dataStore: DataStore<SelfTradeFeatureAvailabilityDataStoreModel>,
    private val loginDataUseCase: ILoginDataUseCase,
    private val logger: ILogger,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val logCreator: ILogCreator,
) : ISelfTradeIpaxFeaturesRepository {

    /**
     * Takes one snapshot via first() rather than observing changes, and looks flags up by the
     * enum's name, so stored keys must equal feature.name for a stored value to be found.
     */
    private suspend fun getFeatureAvailability(feature: SelfTradeServiceFeature): Boolean =
        dataStore.data
            .map { dataStoreModel ->
                isFeatureEnabledForAccount(
                    accountId = dataStoreModel.accountId,
                    isFeatureEnabled = dataStoreModel.features?.get(feature.name),
                    feature = feature,
                )
            }
            .first()

    // Stored flags apply only to the account they were fetched for; otherwise defaults are used.
    private suspend fun isFeatureEnabledForAccount(
        accountId: String?,
        isFeatureEnabled: Boolean?,
        feature: SelfTradeServiceFeature,
    ): Boolean = isFeatureEnabled
        .takeIf { accountId == loginDataUseCase.getLastLogin().await() }
        ?: feature.isFeatureEnabledByDefault()

    /**
     * The log creator takes string values, so true becomes "true".
     */
    private fun Map<String, Boolean>.toStringFlags(): Map<String, String> =
        this.mapValues { (_, value) -> value.toString() }

    /**
     * Defaults are keyed by enum name and tagged with the current last login, so
     * isFeatureEnabledForAccount accepts them for that account on later reads.
     */
    private suspend fun setAndLogDefaultFeaturesAvailability() {
        val features = defaultFeatures.mapKeys { (key, _) -> key.name }
        val accountId = loginDataUseCase.getLastLogin().await()
        dataStore.updateData {
            SelfTradeFeatureAvailabilityDataStoreModel(
                accountId = accountId,
                features = features,
            )
        }
        logCreator.logCacheFlags(features.toStringFlags())
    }

    /**
     * Errors while clearing the store are logged as warnings and not rethrown to the caller.
     */
    override suspend fun resetFeaturesAvailability() {
        dispatcherProvider.io.runCatchingOn {
            dataStore.updateData {
                SelfTradeFeatureAvailabilityDataStoreModel()
            }
        }
            .onFailure { ex ->
                logger.logWarningException(ex)
            }
    }

    override suspend fun isNewHistoryEnabled(): Boolean =
        getFeatureAvailability(SelfTradeServiceFeature.NEW_HISTORY)

    override suspend fun isNewInstrumentInfoEnabled(): Boolean =
        getFeatureAvailability(SelfTradeServiceFeature.NEW_INSTRUMENT_INFO)

    override suspend fun refreshFeaturesAvailability() {
        dispatcherProvider.io.runCatchingOn {
            // withTimeoutOrNull yields null when the timeout elapses, and the throw sends that
            // case down the same onFailure path as a provider error.
            withTimeoutOrNull(remoteConfigUseCase.getSelfTradeFeaturesSyncTimeout()) {
                // The provider's model replaces the whole stored value, account id included, and
                // updateData's return value becomes the success result logged below.
                dataProvider.getFeatureFlags()
                    .let { model -> dataStore.updateData { model } }
            } ?: throw SelfTradeRefreshFeaturesException(
                message = "refreshFeaturesAvailability timeout"
            )
        }
            .onSuccess { dataStoreModel ->
                val flags = dataStoreModel.features?.toStringFlags().orEmpty()
                // A model with no features map is logged as an empty map.
                logCreator.logBackendFlags(flags)
            }
            .onFailure { ex ->
                try {
                    logger.logWarningException(ex)
                    // After the original failure is logged, defaults are written so queries still
                    // get values; the surrounding catch logs any error from that write instead of
                    // letting it escape this handler.
                    setAndLogDefaultFeaturesAvailability()
                } catch (ex: Throwable) {
                    logger.logWarningException(ex)
                }
            }
    }

    override suspend fun isIpaxTradingNewMarketOrderEnabled(): Boolean =
        getFeatureAvailability(SelfTradeServiceFeature.IPAX_TRADING_NEW_MARKET_ORDER)

    override suspend fun isNewOrderEnabled(): Boolean =
        getFeatureAvailability(SelfTradeServiceFeature.NEW_ORDER)

    override suspend fun isNewPortfolioEnabled(): Boolean =
        getFeatureAvailability(SelfTradeServiceFeature.NEW_PORTFOLIO)

    override suspend fun isChartPriceModeTogglerEnabled(): Boolean =
        getFeatureAvailability(SelfTradeServiceFeature.CHART_PRICE_MODE_TOGGLER)

    companion object {

        // Fallback values, such as NEW_PORTFOLIO on and the other listed features off, used when
        // stored flags are missing, belong to another account, or the refresh fails.
        private val defaultFeatures: Map<SelfTradeServiceFeature, Boolean> =
            mapOf(
                SelfTradeServiceFeature.NEW_PORTFOLIO to true,
                SelfTradeServiceFeature.NEW_ORDER to false,
                SelfTradeServiceFeature.IPAX_TRADING_NEW_MARKET_ORDER to false,
                SelfTradeServiceFeature.CHART_PRICE_MODE_TOGGLER to false,
                SelfTradeServiceFeature.NEW_INSTRUMENT_INFO to false,
            )

        // A feature absent from defaultFeatures is treated as disabled.
        private fun SelfTradeServiceFeature.isFeatureEnabledByDefault(): Boolean =
            defaultFeatures[this] ?: false
    }
}
