/*
 * Refresh failure exception; as a data class, instances with equal messages are equal.
 */
package com.pelvonex.featuresenabled.domain.model.selfTrade

data class SelfTradeRefreshFeaturesException(override val message: String?) : Exception(message)
