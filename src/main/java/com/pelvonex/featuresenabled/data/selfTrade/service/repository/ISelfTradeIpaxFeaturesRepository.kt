package com.pelvonex.featuresenabled.data.selfTrade.service.repository

import com.pelvonex.featuresenabled.domain.model.selfTrade.SelfTradeServiceFeature

/**
 * Every check returns a Result, so callers handle failure as a value instead of catching an
 * exception.
 */
internal interface ISelfTradeIpaxFeaturesRepository {
    suspend fun refreshFeatures(): Result<Unit>

    suspend fun getFeatures(): Result<List<SelfTradeServiceFeature>>

    suspend fun isNewPortfolioEnabled(): Result<Boolean>

    suspend fun isIpaxTradingNewMarketOrderEnabled(): Result<Boolean>

    suspend fun isNewOrderEnabled(): Result<Boolean>

    suspend fun isChartPriceModeTogglerEnabled(): Result<Boolean>

    suspend fun isNewInstrumentInfoEnabled(): Result<Boolean>

    suspend fun isNewHistoryEnabled(): Result<Boolean>
}
