/*
 * Exception type carrying only a message, created by the config's logging callback.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service.error

class GrpcSelfTradeFeatureFlagServiceError(message: String) : Exception(message)
