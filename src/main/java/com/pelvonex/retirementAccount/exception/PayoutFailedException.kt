package com.pelvonex.retirementAccount.exception

/**
 * Payout failure; as a data class, two instances are equal when their messages match.
 */
data class PayoutFailedException(override val message: String) : Exception(message)
