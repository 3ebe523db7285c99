/*
 * Turns the stop order arguments into ConfirmationData.New.PendingOrder, wraps that with the
 * confirm type in an OrderConfirmationDirection and hands it to the injected
 * IInternalRedirectUseCase. The redirect sits inside a Completable, so it runs only when
 * subscribed, once per subscription.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.stop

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

internal class RedirectToConfirmationAddStopOrder @Inject constructor(
    private val internalRedirectUseCase: IInternalRedirectUseCase
) : IRedirectToConfirmationAddStopOrder {

    override fun redirectToConfirmation(
        instrumentId: String,
        activationPrice: BigDecimal,
        input: Input,
        operationCode: OperationCode,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
        expirationDate: Date?,
        confirmType: ConfirmType
    ): Completable {
        // fromAction delays the redirect until subscription. An exception thrown by redirect
        // reaches subscribers as onError instead of being thrown to the caller, and subscribing
        // twice redirects twice.
        return Completable
            .fromAction { redirectPendingOrder(instrumentId, input, operationCode, takeProfit, stopLoss, trailingStop, activationPrice, expirationDate, confirmType) }
    }

    private fun redirectPendingOrder(
        instrumentId: String,
        input: Input,
        operationCode: OperationCode,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?,
        activationPrice: BigDecimal,
        expirationDate: Date?,
        confirmType: ConfirmType
    ) {
        // PendingOrder takes positional arguments, so their order must match its constructor.
        // takeProfit, stopLoss and trailingStop are all BigDecimal?, so swapping them would still
        // compile but put a level in the wrong field.
        internalRedirectUseCase.redirect(OrderConfirmationDirection(
            confirmationData = ConfirmationData.New.PendingOrder(
                instrumentId,
                input,
                operationCode,
                takeProfit,
                stopLoss,
                trailingStop,
                activationPrice,
                expirationDate
            ),
            confirmType = confirmType
        ))
    }
}
