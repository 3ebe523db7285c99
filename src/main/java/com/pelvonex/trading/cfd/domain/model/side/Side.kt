/*
 * Order direction enum that has an UNKNOWN constant as well as BUY and SELL.
 */
package com.pelvonex.trading.cfd.domain.model.side

enum class Side {
    UNKNOWN, BUY, SELL
}
