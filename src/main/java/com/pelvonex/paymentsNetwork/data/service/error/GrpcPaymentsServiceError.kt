/*
 * Wraps each message from PaymentsServiceConfig.logServiceError, which logs it as a warning
 * instead of throwing it.
 */
package com.pelvonex.paymentsNetwork.data.service.error

internal class GrpcPaymentsServiceError constructor(message: String) : Exception(message)
