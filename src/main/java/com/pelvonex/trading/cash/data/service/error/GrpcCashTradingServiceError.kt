/*
 * Exception that carries a cash trading service error text for warning logs.
 */
package com.pelvonex.trading.cash.data.service.error

class GrpcCashTradingServiceError(message: String) : Exception(message)
