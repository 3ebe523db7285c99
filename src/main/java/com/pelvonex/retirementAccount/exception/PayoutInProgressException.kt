package com.pelvonex.retirementAccount.exception

/**
 * Signals a payout still in progress, with a fixed message.
 */
class PayoutInProgressException : Exception("Payout is in progress")
