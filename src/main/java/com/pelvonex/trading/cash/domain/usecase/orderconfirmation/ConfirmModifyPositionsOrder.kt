/*
 * Applies one stop-loss, take-profit and trailing-stop edit to a set of open positions. Each
 * position returned for the confirmation's ids becomes its own PositionModification, and all of
 * them go to the orders use case in a single modifyOpenPositions call. Instrument name and label
 * are shared. Position, volume, open price, side and comment come from each position.
 */
package com.pelvonex.trading.cash.domain.usecase.orderconfirmation

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.unscaledIntValue
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.commands.PositionModification
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Observables

class ConfirmModifyPositionsOrder @Inject constructor(
    private val ordersUseCase: IOrdersUseCase,
    private val openPositionsUseCase: IOpenPositionsUseCase,
    private val instrumentRepository: IInstrumentRepository
) {

    fun modify(
        confirmationData: ConfirmationData.Modify.Positions
    ): Completable = Observables.combineLatest(
        openPositionsUseCase.observeOrdersByIds(confirmationData.ordersIds),
        instrumentRepository.observeInstrument(confirmationData.instrumentId)
    ).firstOrError().flatMapCompletable { (positions: List<OpenPosition>, instrument: Instrument) ->

        positions
            .map {
                // The operation code comes from the position's own side paired with
                // TradeTransactionType.MARKET, not from the confirmation. Both trailing stops are
                // converted with unscaledIntValue before being passed.
                PositionModification(
                    confirmationData.instrumentId,
                    it.position,
                    confirmationData.trailingStop.unscaledIntValue(),
                    confirmationData.previousTrailingStop.unscaledIntValue(),
                    it.volume,
                    instrument.name,
                    OperationCode.of(
                        it.side,
                        TradeTransactionType.MARKET
                    ),
                    instrument.assetClassLabel,
                    it.openPrice,
                    confirmationData.stopLoss,
                    confirmationData.previousStopLoss,
                    confirmationData.takeProfit,
                    confirmationData.previousTakeProfit,
                    it.side,
                    it.comment
                )
            }
            .let { ordersUseCase.modifyOpenPositions(it) }
    }

}
