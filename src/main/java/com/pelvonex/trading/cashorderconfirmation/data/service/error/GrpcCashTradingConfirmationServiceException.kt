/*
 * Exception subclass carrying just a message; no cause is chained.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service.error

class GrpcCashTradingConfirmationServiceException(message: String) : Exception(message)
