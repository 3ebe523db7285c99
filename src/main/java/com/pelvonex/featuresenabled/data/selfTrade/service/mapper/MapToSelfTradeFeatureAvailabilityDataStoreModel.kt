/*
 * Converts a GetFeatureFlagsResponse into the datastore model and tags it with the last login. It
 * suspends while the Rx login lookup resolves, then places six response flags under fixed string
 * keys. If the login lookup fails, its error leaves map and no model is returned.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service.mapper

import com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilityDataStoreModel
import com.pelvonex.login.ILoginDataUseCase
import kotlinx.coroutines.rx3.await
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.GetFeatureFlagsResponse

class MapToSelfTradeFeatureAvailabilityDataStoreModel @Inject constructor(
  private val loginDataUseCase: ILoginDataUseCase,
) {

  suspend fun map(getFeatureFlagsResponse: GetFeatureFlagsResponse): SelfTradeFeatureAvailabilityDataStoreModel {
    // The await suspends the coroutine until the Rx source delivers the login. A failed source
    // throws here, before any flags are read.
    val currentLogin = loginDataUseCase.getLastLogin().await()
    // Consumers must look flags up by these literal keys. The response field names do not match
    // the keys: featureTradingNewOrder2, for example, is stored under "NEW_ORDER".
    return SelfTradeFeatureAvailabilityDataStoreModel(
      accountId = currentLogin,
      features =
        mapOf(
          "NEW_ORDER" to getFeatureFlagsResponse.featureTradingNewOrder2,
          "IPAX_TRADING_NEW_MARKET_ORDER" to getFeatureFlagsResponse.featureIpaxTradingNewMarketOrder,
          "NEW_PORTFOLIO" to getFeatureFlagsResponse.featureNewPortfolio,
          "CHART_PRICE_MODE_TOGGLER" to getFeatureFlagsResponse.featureChartPriceModeToggler,
          "NEW_HISTORY" to getFeatureFlagsResponse.featureNewHistory,
          "NEW_INSTRUMENT_INFO" to getFeatureFlagsResponse.featureNewInstrumentInfo,
        ),
    )
  }
}
