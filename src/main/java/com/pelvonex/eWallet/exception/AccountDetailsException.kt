package com.pelvonex.eWallet.exception

import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetailsErrorCode

/**
 * Callers branch on code rather than parsing the message.
 */
class AccountDetailsException(message: String, val code: AccountDetailsErrorCode) : Exception(message)
