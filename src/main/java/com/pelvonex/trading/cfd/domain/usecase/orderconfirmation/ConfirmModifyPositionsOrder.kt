/*
 * Applies one change of stop loss, take profit and trailing stop to several open positions on the
 * same instrument. It reads the stored positions and the instrument once, then builds one
 * modification per position and sends them together to the orders use case.
 */
package com.pelvonex.trading.cfd.domain.usecase.orderconfirmation

import com.pelvonex.bigdecimal.domain.ext.unscaledIntValue
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.commands.PositionModification
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

internal class ConfirmModifyPositionsOrder @Inject constructor(
    private val ordersUseCase: IOrdersUseCase,
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val instrumentRepository: IInstrumentRepository
) {

    fun modifyPositions(confirmationData: ConfirmationData.Modify.Positions): Completable =
        Observables.combineLatest(
            openPositionsUseCase.observeOrdersByIds(confirmationData.ordersIds),
            instrumentRepository.observeInstrument(confirmationData.instrumentId)
        ).firstOrError()
            .flatMapCompletable { (orders, instrument) ->
                ordersUseCase.modifyOpenPositions(modifications = orders.map { order ->
                    PositionModification(
                        instrumentId = confirmationData.instrumentId,
                        orderId = order.position,
                        trailingStop = confirmationData.trailingStop.unscaledIntValue(),
                        oldTrailingStop = confirmationData.previousTrailingStop.unscaledIntValue(),
                        volume = order.volume,
                        mnemonic = instrument.name,
                        operationCode = OperationCode.of(order.side, TradeTransactionType.MARKET),
                        assetClass = instrument.assetClassLabel,
                        open = order.openPrice,
                        stopLoss = confirmationData.stopLoss,
                        oldStopLoss = confirmationData.previousStopLoss,
                        takeProfit = confirmationData.takeProfit,
                        oldTakeProfit = confirmationData.previousTakeProfit,
                        side = order.side,
                        comment = order.comment
                    )
                })
            }
}
