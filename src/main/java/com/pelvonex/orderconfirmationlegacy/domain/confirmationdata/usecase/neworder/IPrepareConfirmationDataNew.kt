/*
 * Declares a single operation that turns the parameters of a new order into a
 * ConfirmationData.New, leaving the choice of subtype to the implementation.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.usecase.neworder

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import java.math.BigDecimal
import java.util.Date

interface IPrepareConfirmationDataNew {
    /**
     * Nullable parameters may be absent; the implementation ignores openPrice and expirationDate
     * for instant execution.
     */
    fun prepareNewOrder(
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
    ): ConfirmationData.New
}
