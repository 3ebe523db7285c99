package com.pelvonex.trading.cashorderconfirmation.domain.model

import java.math.BigDecimal

/**
 * The kind of a cash order: at market, or a stop-limit with its price.
 */
sealed interface OrderType {
    data object Market : OrderType

    data class StopLimit(val price: BigDecimal) : OrderType
}
