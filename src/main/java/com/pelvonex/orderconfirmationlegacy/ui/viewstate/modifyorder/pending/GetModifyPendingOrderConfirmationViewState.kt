/*
 * Turns a pending-order modify request into a stream of confirmation view states. It combines a
 * lookup of the order by id with a session-updated copy of the instrument. combineLatest emits
 * nothing until both sources have emitted once; after that, each new emission from either source
 * rebuilds the state. An error from either source ends the combined stream.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.modifyorder.pending

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.orders.GetPendingOrderOrThrowInvalid
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables

import java.math.BigDecimal

internal class GetModifyPendingOrderConfirmationViewState(
    private val createModifyPendingOrderViewState: CreateModifyPendingOrderViewState,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession,
    private val getPendingOrderOrThrowInvalid: GetPendingOrderOrThrowInvalid,
) {

    /**
     * The looked-up order value is ignored. The lookup only gates and can fail the stream. The
     * builder receives the session-updated instrument, not the instrument argument.
     */
    fun getConfirmationViewState(
        confirmationData: ConfirmationData.Modify.PendingOrder,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> =
        Observables.combineLatest(
            // check if the order still exists
            getPendingOrderOrThrowInvalid.getPendingOrder(confirmationData.orderId),
            updateInstrumentWithSession(instrument),
        ).map { (_, updateInstrument) ->
            createModifyPendingOrderViewState.createViewState(
                confirmationData = confirmationData,
                instrument = updateInstrument,
                currentPrice = currentPrice,
                logoUrl = logoUrl,
                isLoading = isLoading,
            )
        }
}
