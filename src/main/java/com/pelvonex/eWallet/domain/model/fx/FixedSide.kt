/*
 * Side values BUY or SELL, alongside NOT_SET and UNRECOGNIZED entries.
 */
package com.pelvonex.eWallet.domain.model.fx

enum class FixedSide {
    NOT_SET, BUY, SELL, UNRECOGNIZED
}
