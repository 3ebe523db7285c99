/*
 * Carries a service error code as the exception message, unchanged.
 */
package com.pelvonex.eWallet.exception

class EWalletServiceException(code: String) : Exception(code)
