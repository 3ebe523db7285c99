package com.pelvonex.retirementAccount.exception

/**
 * Close-account failure with a fixed message, used for external service errors.
 */
class CloseAccountExternalServiceError : Exception("Close account external service error")
