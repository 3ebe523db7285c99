/*
 * Turns a close-positions request into a live stream of confirmation states. Profit for the
 * requested positions is combined with the session-updated instrument, and repeated identical
 * pairs are dropped. Each remaining pair is mapped to position rows and totals, then handed to the
 * close-positions view-state builder.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.positions

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.exception.model.InvalidOpenPositionException
import com.pelvonex.trading.orderconfirmation.domain.profit.GetProfitForPositions
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject

internal class GetClosePositionsOrderConfirmationViewState @Inject constructor(
    private val createViewState: CreateClosePositionsOrderViewState,
    private val getProfitForPositions: GetProfitForPositions,
    private val mapToPositionRows: MapToPositionRows,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession,
) {

    /**
     * combineLatest emits nothing until both sources have emitted once, then emits again whenever
     * either one changes. The map reads the instrument from the pair, not from the parameter of
     * the same name. An empty open-position list throws inside map, which ends the stream with
     * InvalidOpenPositionException instead of a state.
     */
    fun observeConfirmation(
        confirmationData: ConfirmationData.Close.Positions,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> = Observables.combineLatest(
        getProfitForPositions(confirmationData.positionIds),
        updateInstrumentWithSession(instrument),
    ).distinctUntilChanged().map { (profit, instrument) ->
        if (profit.openPositions.isEmpty()) throw InvalidOpenPositionException()

        // currentPrice, logoUrl and isLoading stay fixed for the life of the stream. For close
        // commissions of 1.20 and 0.80, the fold gives -2.00.
        createViewState.create(
            confirmationData = confirmationData,
            instrument = instrument,
            positionsTableItems = mapToPositionRows.map(profit.openPositions),
            currentPrice = currentPrice,
            accountCurrency = accountCurrency,
            logoUrl = logoUrl,
            totalProfit = profit.totalProfit,
            totalProfitPercentage = profit.totalProfitPercentage,
            // Sum of the positions' commissions with the sign inverted
            commission = profit.openPositions.fold(initial = BigDecimal.valueOf(0L)) { acc, position ->
                acc.plus(position.openPosition.closeCommission.negate())
            },
            isLoading = isLoading,
        )
    }
}
