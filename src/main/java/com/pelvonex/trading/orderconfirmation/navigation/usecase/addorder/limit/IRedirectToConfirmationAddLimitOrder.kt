/*
 * Declares how a caller starts navigation to confirm a new limit order, as a Completable that can
 * be chained. takeProfit, stopLoss and trailingStop default to null, but expirationDate has no
 * default and must always be passed, even as null.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.limit

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.Date

interface IRedirectToConfirmationAddLimitOrder {
    fun redirect(
        instrumentId: String,
        limitPrice: BigDecimal,
        input: Input,
        operationCode: OperationCode,
        takeProfit: BigDecimal? = null,
        stopLoss: BigDecimal? = null,
        trailingStop: BigDecimal? = null,
        expirationDate: Date?,
        confirmType: ConfirmType
    ) : Completable
}
