/*
 * Wraps each message from FeatureFlagServiceConfig.logServiceError, which logs it as a warning
 * instead of throwing it.
 */
package com.pelvonex.paymentsNetwork.data.service.error

internal class GrpcFeatureFlagServiceError constructor(message: String) : Exception(message)
