/*
 * Turns a pending order into an operation code built from its side and trade type.
 */
package com.pelvonex.calculator.domain.model

fun PendingOrder.toOperationCode() : OperationCode = OperationCode.of(side, tradeType)
