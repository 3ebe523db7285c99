package com.pelvonex.retirementAccount.exception

/**
 * Transfer-in failure whose message is the caller's text, also passed to Exception.
 */
class AccountTransferInException(override val message: String) : Exception(message)
