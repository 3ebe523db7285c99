/*
 * Error codes for an exchange, from missing funds and invalid amounts to a blocked customer.
 */
package com.pelvonex.eWallet.domain.model.fx

enum class FxErrorCode {
    NOT_SET,
    NOT_ENOUGH_FUNDS,
    INVALID_SOURCE_AMOUNT,
    INVALID_TARGET_AMOUNT,
    PROVIDER_ERROR,
    NOT_AVAILABLE,
    UNRECOGNIZED,
    BLOCKED_CUSTOMER,
}
