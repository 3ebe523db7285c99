/*
 * Exception subclass that carries only a message string and no cause.
 */
package com.pelvonex.trading.cfd.data.service.error

internal class GrpcCfdTradingNewOrderServiceError(message: String) : Exception(message)
