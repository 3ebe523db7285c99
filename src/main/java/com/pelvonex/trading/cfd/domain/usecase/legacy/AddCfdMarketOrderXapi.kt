/*
 * Places a CFD market order as a Completable. It first fetches the instrument's confirmation
 * configuration, then either sends the user to the confirmation screen or opens the order at once.
 * Both branches use the configuration's legacyInstrumentId rather than the passed instrumentId. A
 * null volume skips the lookup entirely; instead it hides in-app messages and logs a warning.
 */
package com.pelvonex.trading.cfd.domain.usecase.legacy

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.cfd.IAddCfdMarketOrder
import com.pelvonex.trading.cfd.domain.usecase.legacy.exception.InvalidVolumeException
import com.pelvonex.trading.common.IGetConfirmTransactionsByInstrumentId
import com.pelvonex.trading.legacy.IOpenNewOrder
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market.IRedirectToConfirmationAddMarketOrder
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

internal class AddCfdMarketOrderXapi @Inject constructor(
    private val openNewOrder: IOpenNewOrder,
    private val redirectToConfirmationAddMarketOrder: IRedirectToConfirmationAddMarketOrder,
    private val getConfirmTransactionsByInstrumentId: IGetConfirmTransactionsByInstrumentId,
    private val internalInAppUseCase: IOrdersInternalInAppUseCase,
    private val logger: ILogger
) : IAddCfdMarketOrder {

    override fun addMarketOrder(
        instrumentId: Int,
        investmentAmount: BigDecimal?,
        volume: BigDecimal?,
        isBuy: Boolean,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        trailingStop: BigDecimal?
    ): Completable {
        // The guard checks volume even though the confirmation path can send an amount, so a call
        // with an investment amount but no volume still takes the else branch.
        return if (volume != null) {
            // The lookup runs only when the returned Completable is subscribed. The emitted
            // configuration decides the branch, and an error from the lookup reaches the
            // subscriber.
            getConfirmTransactionsByInstrumentId.getConfirmTransactions(instrumentId)
                .flatMapCompletable { configuration ->
                    val orderCode = if (isBuy) OperationCode.BUY else OperationCode.SELL

                    // When confirmation is required the user is sent to the confirmation screen first
                    if (configuration.required) {
                        // The amount is preferred over volume: with amount 100 and volume 2 the
                        // screen receives Input.Amount(100). Volume is sent only when the amount
                        // is null.
                        redirectToConfirmationAddMarketOrder.redirect(
                            instrumentId = configuration.legacyInstrumentId,
                            input = if (investmentAmount != null) Input.Amount(investmentAmount) else Input.Volume(volume),
                            operationCode = orderCode,
                            confirmType = ConfirmType.CFD,
                            takeProfit = takeProfit,
                            stopLoss = stopLoss,
                            trailingStop = trailingStop
                        )
                    } else {
                        // The direct path always sends volume, so any investment amount passed in
                        // is not used here.
                        openNewOrder.openNewOrder(
                            instrumentId = configuration.legacyInstrumentId,
                            volume = volume,
                            operationCode = orderCode,
                            takeProfit = takeProfit,
                            stopLoss = stopLoss,
                            trailingStop = trailingStop
                        )
                    }
                }
        } else {
            // fromAction defers the side effects until subscription and then completes normally,
            // so the subscriber sees success rather than an error for a null volume.
            Completable.fromAction { reportInvalidVolume() }
        }
    }

    /**
     * Hides in-app messages before logging. The exception is built only to be logged and is not
     * thrown.
     */
    private fun reportInvalidVolume() {
        internalInAppUseCase.hideInAppMessages()
        logger.logWarningException(InvalidVolumeException())
    }
}
