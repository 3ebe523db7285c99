/*
 * Holds the outcome of an order request: its id, status and message, plus optional order details
 * such as type, price, lots and stop levels.
 */
package com.pelvonex.trading.legacy.order

import com.pelvonex.calculator.domain.model.OperationCode
import java.math.BigDecimal

/**
 * Every field has a default, so OrderStatus() gives id 0, Status.UNKNOWN and all other fields
 * null.
 */
data class OrderStatus(

    val orderId: Int = 0,

    val status: Status = Status.UNKNOWN,

    val message: String? = null,

    val type: OrderType? = null,

    val price: BigDecimal? = null,

    val lots: BigDecimal? = null,

    val ticker: String? = null,

    val assetClassName: String? = null,

    val takeProfit: BigDecimal? = null,

    val stopLoss: BigDecimal? = null,

    val customComment: String? = null,

    val operationCode: OperationCode? = null,

    val estimatedProfit: BigDecimal? = null
)
