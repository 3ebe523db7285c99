/*
 * Holds one pending order; volume and expiration date are nullable, and the order price is held as
 * a String.
 */
package com.pelvonex.portfolio.pendingOrders.domain.model

import java.math.BigDecimal

data class Order(
    val id: OrderId,
    val orderName: OrderName,
    val volume: BigDecimal?,
    val orderPrice: String,
    val expirationDate: Long?,
    val createTime: Long,
    val isDeleteAllowed: Boolean
)
