/*
 * Lists the reasons an external transfer can fail, such as insufficient funds.
 */
package com.pelvonex.eWallet.domain.model.externalTransfer

enum class ExternalTransferErrorCode {
    NOT_SET,
    PROVIDER_ERROR,
    NOT_ENOUGH_FUNDS,
    BAD_REQUEST,
    PROVIDER_NOT_AVAILABLE,
    UNRECOGNIZED,
    BLOCKED_CUSTOMER
}
