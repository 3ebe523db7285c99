/*
 * Contract for opening one order as a Completable. Only the instrument, volume and operation code
 * are required, while open price, take profit, stop loss, trailing stop and expiration default to
 * null.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.calculator.domain.model.OperationCode

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

interface IOpenNewOrder {
    fun openNewOrder(
        instrumentId: String,
        openPrice: BigDecimal? = null,
        volume: BigDecimal,
        operationCode: OperationCode,
        takeProfit: BigDecimal? = null,
        stopLoss: BigDecimal? = null,
        trailingStop: BigDecimal? = null,
        expiration: Date? = null,
    ): Completable
}
