/*
 * Carries out the limit-order redirect by building ConfirmationData.New.PendingOrder, wrapping it
 * in an OrderConfirmationDirection and handing that to the internal redirect use case. redirect
 * only defers this work into a Completable, so navigation happens at subscription, once for each
 * subscriber, on whatever thread subscribes, and an exception thrown by the redirect is delivered
 * as onError.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.limit

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.navigation.model.OrderConfirmationDirection
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.Date

class RedirectToConfirmationAddLimitOrder @Inject constructor(
    private val internalRedirectUseCase: IInternalRedirectUseCase
) : IRedirectToConfirmationAddLimitOrder {

    /**
     * The null defaults for takeProfit, stopLoss and trailingStop come from the interface, because
     * Kotlin does not let an override declare its own defaults.
     */
    override fun redirect(
        instrumentId: String,
        limitPrice: BigDecimal,
        input: Input,
        operationCode: OperationCode,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
        expirationDate: Date?,
        confirmType: ConfirmType
    ): Completable {
        return Completable.fromAction {
            // Arguments are passed by position, and redirectLimitOrder takes limitPrice after
            // trailingStop, so this order differs from redirect's own parameter order.
            redirectLimitOrder(
                instrumentId,
                input,
                operationCode,
                takeProfit,
                stopLoss,
                trailingStop,
                limitPrice,
                expirationDate,
                confirmType,
            )
        }
    }

    private fun redirectLimitOrder(
        instrumentId: String,
        input: Input,
        operationCode: OperationCode,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
        limitPrice: BigDecimal,
        expirationDate: Date?,
        confirmType: ConfirmType,
    ) {
        // No executor is passed, so the direction falls back to IpaxExecutor.Default. PendingOrder
        // is also built by position, so any change to its constructor order must be matched here.
        internalRedirectUseCase.redirect(
            OrderConfirmationDirection(
                confirmationData = ConfirmationData.New.PendingOrder(
                    instrumentId,
                    input,
                    operationCode,
                    takeProfit,
                    stopLoss,
                    trailingStop,
                    limitPrice,
                    expirationDate
                ),
                confirmType = confirmType
            )
        )
    }
}
