/*
 * Carries out the market-order redirect by building ConfirmationData.New.Market.Order, wrapping it
 * with the caller's executor in an OrderConfirmationDirection and passing that to the internal
 * redirect use case. The work is deferred in Completable.fromAction, so navigation runs only when
 * the Completable is subscribed, runs again for each subscription, and any thrown exception is
 * delivered as onError.
 */
package com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.navigation.model.OrderConfirmationDirection
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

class RedirectToConfirmationAddMarketOrder @Inject constructor(
        private val internalRedirectUseCase: IInternalRedirectUseCase
) : IRedirectToConfirmationAddMarketOrder {

    /**
     * The parameter defaults, including IpaxExecutor.Default, come from the interface declaration,
     * since an override cannot declare its own.
     */
    override fun redirect(
            instrumentId: String,
            input: Input,
            operationCode: OperationCode,
            confirmType: ConfirmType,
            takeProfit: BigDecimal?,
            stopLoss: BigDecimal?,
            trailingStop: BigDecimal?,
            ipaxExecutor: IpaxExecutor
    ): Completable {
        return Completable.fromAction {
            // ipaxExecutor moves to the front here because redirectMarketOrder takes it first,
            // matching the first constructor parameter of OrderConfirmationDirection.
            redirectMarketOrder(
                    ipaxExecutor,
                    instrumentId,
                    input,
                    operationCode,
                    takeProfit,
                    stopLoss,
                    trailingStop,
                    confirmType
            )
        }
    }

    private fun redirectMarketOrder(
            ipaxExecutor: IpaxExecutor,
            instrumentId: String,
            input: Input,
            operationCode: OperationCode,
            takeProfit: BigDecimal?,
            stopLoss: BigDecimal?,
            trailingStop: BigDecimal?,
            confirmType: ConfirmType
    ) {
        // The first two direction arguments are positional, so ipaxExecutor fills the executor
        // slot and Market.Order fills confirmationData, while confirmType is passed by name.
        internalRedirectUseCase.redirect(
                OrderConfirmationDirection(
                        ipaxExecutor,
                        ConfirmationData.New.Market.Order(
                                instrumentId,
                                input,
                                operationCode,
                                takeProfit,
                                stopLoss,
                                trailingStop,
                        ),
                        confirmType = confirmType
                )
        )
    }
}
