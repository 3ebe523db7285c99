package com.pelvonex.eWallet.exception

import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetailsErrorCode

/**
 * Callers branch on errorCode rather than parsing the message.
 */
class AccountDetailsException(message: String, val errorCode: AccountDetailsErrorCode) : Exception(message)
