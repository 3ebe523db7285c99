/*
 * Three error codes, NOT_SET, NO_ACCOUNTS and UNRECOGNIZED, carrying no data.
 */
package com.pelvonex.eWallet.domain.model.ownTransfer

enum class OwnTransferAccountsErrorCode {
    NOT_SET,
    NO_ACCOUNTS,
    UNRECOGNIZED
}
