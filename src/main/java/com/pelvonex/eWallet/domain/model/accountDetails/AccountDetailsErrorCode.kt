/*
 * Enumerates the five error codes used for account details outcomes.
 */
package com.pelvonex.eWallet.domain.model.accountDetails

enum class AccountDetailsErrorCode {
    NOT_SET,
    NOT_AVAILABLE,
    UNDER_CREATION,
    NOT_EXISTS,
    UNRECOGNIZED
}
