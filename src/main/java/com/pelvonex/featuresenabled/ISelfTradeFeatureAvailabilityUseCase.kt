/*
 * Contract pairing a suspending SelfTrade availability refresh with a suspending availability
 * query.
 */
package com.pelvonex.featuresenabled

interface ISelfTradeFeatureAvailabilityUseCase {
    suspend fun refreshSelfTradeFeatureAvailability()
    suspend fun isSelfTradeFeatureAvailable(): Boolean
}
