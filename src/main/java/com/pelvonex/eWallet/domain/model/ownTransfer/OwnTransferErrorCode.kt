package com.pelvonex.eWallet.domain.model.ownTransfer

/**
 * Failure reasons for an own transfer; NOT_SET is ordinal zero.
 */
enum class OwnTransferErrorCode {
    NOT_SET,
    PROVIDER_ERROR,
    PROVIDER_NOT_AVAILABLE,
    UNRECOGNIZED,
    BLOCKED_CUSTOMER
}
