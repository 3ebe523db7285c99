/*
 * Streams the modify-positions confirmation. The profit stream for the confirmation's order ids is
 * combined with the instrument-with-session stream, and each new pair is mapped to open-position
 * rows and handed to the view-state builder. The price, the logo and the loading flag stay fixed
 * for the life of the stream.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.modifyorder.positions

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.exception.model.InvalidOpenPositionException
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder.positions.MapToPositionRows
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.trading.orderconfirmation.domain.profit.GetProfitForPositions
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal

/**
 * The modify-positions confirmation, rebuilt on every change of the positions' profits or the
 * instrument's session; positions that are gone end the stream with InvalidOpenPositionException.
 */
internal class GetModifyPositionsOrderConfirmationViewState(
    private val createModifyPositionsOrderViewState: CreateModifyPositionsOrderViewState,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession,
    private val mapToPositionRows: MapToPositionRows,
    private val getProfitForPositions: GetProfitForPositions,
) {
    /**
     * combineLatest emits nothing until both sources have emitted, then one pair for each emission
     * of either source. distinctUntilChanged drops a pair equal to the previous one, so unchanged
     * data is not rebuilt. A throw inside map ends the stream with that error.
     */
    fun getConfirmationViewState(
        confirmationData: ConfirmationData.Modify.Positions,
        instrument: Instrument,
        currentPrice: BigDecimal,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> =
        Observables.combineLatest(
            getProfitForPositions(confirmationData.ordersIds),
            updateInstrumentWithSession(instrument),
        ).distinctUntilChanged().map { (profit, updatedInstrument) ->
            if (profit.openPositions.isEmpty()) throw InvalidOpenPositionException()
            // The builder gets the updated instrument from the session stream, not the one passed
            // in.
            createModifyPositionsOrderViewState.createViewState(
                confirmationData = confirmationData,
                instrument = updatedInstrument,
                positionsTableItems = mapToPositionRows.map(profit.openPositions),
                currentPrice = currentPrice,
                logoUrl = logoUrl,
                isLoading = isLoading,
            )
        }
}
