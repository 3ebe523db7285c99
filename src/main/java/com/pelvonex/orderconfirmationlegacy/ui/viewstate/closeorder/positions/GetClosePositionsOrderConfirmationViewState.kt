/*
 * Streams the confirmation state for closing positions and rebuilds it whenever the positions'
 * profit or the instrument's session changes. The two sources are combined, identical consecutive
 * pairs are dropped, and each remaining pair becomes table rows, totals and a commission.
 * CreateClosePositionsOrderViewState then builds the state from them. The price, currency, logo
 * and loading flag stay fixed for the life of the stream.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder.positions

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.profit.model.PositionsProfit
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.InvalidOpenPositionException
import com.pelvonex.trading.orderconfirmation.domain.profit.GetProfitForPositions
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

import java.math.BigDecimal

internal class GetClosePositionsOrderConfirmationViewState(
    private val createClosePositionsOrderViewState: CreateClosePositionsOrderViewState,
    private val getProfitForPositions: GetProfitForPositions,
    private val mapToPositionRows: MapToPositionRows,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession
) {

    internal fun observeViewState(
        confirmationData: ConfirmationData.Close.Positions,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean
    ): Observable<ConfirmationViewState> {
        // combineLatest emits only after both sources have emitted at least once. After that it
        // emits on every emission from either source, paired with the other source's latest value.
        return Observables.combineLatest(
            getProfitForPositions(confirmationData.ordersIds),
            updateInstrumentWithSession(instrument)
        ).distinctUntilChanged().map { (profitForPositions: PositionsProfit, updatedInstrument: Instrument) ->
            if (profitForPositions.openPositions.isEmpty()) {
                // Throwing inside map ends the stream with this error, so no state is built for a
                // close that has no open positions.
                throw InvalidOpenPositionException()
            }
            val positionRows = mapToPositionRows.map(profitForPositions.openPositions)

            val totalProfit = profitForPositions.totalProfit
            val totalProfitPercentage = profitForPositions.totalProfitPercentage
            // Total commission is the negated sum of the positions' commissions
            val commission = profitForPositions.openPositions.fold((BigDecimal.valueOf(0L))) { total, profitForPosition ->
                val positionCommission = profitForPosition.openPosition.closeCommission.negate()
                // For close commissions of 1.5 and 2.0 the total becomes -3.5. The fold starts at
                // zero, but an empty list never gets here because of the check above.
                total.add(positionCommission)
            }

            createClosePositionsOrderViewState.create(
                //Params
                confirmationData,
                updatedInstrument,
                positionRows,

                //ViewState data
                currentPrice,
                accountCurrency,
                logoUrl,
                totalProfit,
                totalProfitPercentage,
                commission,
                isLoading
            )
        }
    }
}
