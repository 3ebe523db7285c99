/*
 * Contract for fetching self-trade feature flags already mapped into the datastore model.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service.provider

import com.pelvonex.featuresenabled.data.selfTrade.datastore.SelfTradeFeatureAvailabilityDataStoreModel

interface ISelfTradeFeaturesDataProvider {

  suspend fun getFeatureFlags(): SelfTradeFeatureAvailabilityDataStoreModel
}
