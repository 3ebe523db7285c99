package com.pelvonex.retirementAccount.exception

/**
 * Close-account failure with a fixed message, used for internal errors.
 */
class CloseAccountInternalError : Exception("Close account internal error")
