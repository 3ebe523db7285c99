/*
 * Exception thrown for confirmation responses that carry an unexpected error result.
 */
package com.pelvonex.trading.cashorderconfirmation.data.exception

class CashOrderConfirmationErrorResultException(override val message: String) : Exception(message)
