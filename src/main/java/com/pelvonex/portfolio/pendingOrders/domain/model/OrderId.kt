/*
 * Inline wrapper that gives an order's Long id its own compile-time type.
 */
package com.pelvonex.portfolio.pendingOrders.domain.model

@JvmInline
value class OrderId(
    val value: Long
)
