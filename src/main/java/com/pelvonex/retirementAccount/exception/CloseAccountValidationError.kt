package com.pelvonex.retirementAccount.exception

/**
 * Close-account failure with a fixed message, used for validation errors.
 */
class CloseAccountValidationError : Exception("Close account validation error")
