/*
 * Maps new-order parameters onto one of two ConfirmationData.New subtypes, chosen only by the
 * execution mode, passing each value through by name with no calculation or validation.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.neworder

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

/**
 * Has no dependencies, so injection only needs the empty constructor.
 */
class PrepareConfirmationDataNew @Inject constructor() : IPrepareConfirmationDataNew {

    override fun prepareNewOrder(
        execution: Execution,
        instrumentId: String,
        volume: BigDecimal,
        openPrice: BigDecimal?,
        operationCode: OperationCode,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
        expirationDate: Date?,
        givenAmount: BigDecimal?
    ): ConfirmationData.New = when (execution) {
        // Instant execution yields a market order, and openPrice and expirationDate are dropped
        // because this subtype takes neither.
        Execution.INSTANT -> ConfirmationData.New.MarketOrder(
            instrumentId = instrumentId,
            volume = volume,
            operationCode = operationCode,
            takeProfit = takeProfit,
            stopLoss = stopLoss,
            trailingStop = trailingStop,
            givenAmount = givenAmount
        )

        // Pending execution requires a non-null openPrice: a null one throws NullPointerException
        // here, while expirationDate may stay null.
        Execution.PENDING -> ConfirmationData.New.PendingOrder(
            instrumentId = instrumentId,
            volume = volume,
            operationCode = operationCode,
            takeProfit = takeProfit,
            stopLoss = stopLoss,
            trailingStop = trailingStop,
            givenAmount = givenAmount,
            openPrice = openPrice!!,
            expiration = expirationDate
        )
    }
}
