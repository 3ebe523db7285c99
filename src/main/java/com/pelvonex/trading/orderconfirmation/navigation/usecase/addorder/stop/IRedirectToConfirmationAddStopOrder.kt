/*
 * Declares the entry point that sends a new stop order to the confirmation screen and returns a
 * Completable. Take profit, stop loss and trailing stop default to null when omitted, while
 * expirationDate is nullable but has no default, so callers must always pass it.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.stop

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

interface IRedirectToConfirmationAddStopOrder {

    fun redirectToConfirmation(
        instrumentId: String,
        activationPrice: BigDecimal,
        input: Input,
        operationCode: OperationCode,
        takeProfit: BigDecimal? = null,
        stopLoss: BigDecimal? = null,
        trailingStop: BigDecimal? = null,
        expirationDate: Date?,
        confirmType: ConfirmType
    ): Completable
}
