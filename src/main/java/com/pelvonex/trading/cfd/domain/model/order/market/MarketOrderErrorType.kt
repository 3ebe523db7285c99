/*
 * Sealed error type with one stateless case, the UnknownError singleton object.
 */
package com.pelvonex.trading.cfd.domain.model.order.market

sealed interface MarketOrderErrorType {
    data object UnknownError : MarketOrderErrorType
}
