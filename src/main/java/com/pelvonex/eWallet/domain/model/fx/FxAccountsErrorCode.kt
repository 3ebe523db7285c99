/*
 * Account error codes: NOT_SET, UNRECOGNIZED and FX_NOT_AVAILABLE.
 */
package com.pelvonex.eWallet.domain.model.fx

enum class FxAccountsErrorCode {
    NOT_SET,
    UNRECOGNIZED,
    FX_NOT_AVAILABLE,
}
