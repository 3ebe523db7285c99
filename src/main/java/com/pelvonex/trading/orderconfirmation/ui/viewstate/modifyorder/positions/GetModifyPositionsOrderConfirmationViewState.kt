/*
 * Produces a live stream of the confirmation state for modifying positions. It joins profit data
 * for the order ids with the session-updated instrument and drops repeated inputs. Whenever either
 * input changes, it rebuilds the view state through CreateModifyPositionsOrderViewState, with
 * position rows mapped by MapToPositionRows.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.modifyorder.positions

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.exception.model.InvalidOpenPositionException
import com.pelvonex.trading.orderconfirmation.domain.profit.GetProfitForPositions
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.positions.MapToPositionRows
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject

internal class GetModifyPositionsOrderConfirmationViewState @Inject constructor(
    private val createModifyPositionsOrderViewState: CreateModifyPositionsOrderViewState,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession,
    private val mapToPositionRows: MapToPositionRows,
    private val getProfitForPositions: GetProfitForPositions
) {

    /**
     * combineLatest emits only after both sources have emitted once, and then again on each
     * emission of either source. distinctUntilChanged compares the whole pair, so an identical
     * pair rebuilds nothing. The price, logo and loading flag are fixed when the caller
     * subscribes, so changing them needs a new subscription.
     */
    fun observeViewState(
        confirmationData: ConfirmationData.Modify.Positions,
        instrument: Instrument,
        currentPrice: BigDecimal,
        logoUrl: String,
        isLoading: Boolean
    ): Observable<ConfirmationViewState> =
        Observables.combineLatest(
            getProfitForPositions(confirmationData.ordersIds),
            updateInstrumentWithSession(instrument)
        )
            .distinctUntilChanged()
            .map { (openPositions, updatedInstrument) ->
                if (openPositions.openPositions.isEmpty()) {
                    // Throwing inside map ends the stream with onError, so no further states
                    // follow once no open positions remain.
                    throw InvalidOpenPositionException()
                } else {
                    createModifyPositionsOrderViewState.buildViewState(
                        confirmationData = confirmationData,
                        instrument = updatedInstrument,
                        positionsTableItems = mapToPositionRows.map(openPositions.openPositions),
                        currentPrice = currentPrice,
                        isLoading = isLoading,
                        logoUrl = logoUrl
                    )
                }
            }
}
