/*
 * Produces the pending-order modification screen as a stream of states that is rebuilt when either
 * of two sources emits. One source looks up the pending order by id; the other yields the
 * instrument updated with session data. combineLatest emits nothing until both have emitted once.
 * After that, each new value from either source rebuilds the state through
 * CreateModifyPendingOrderViewState, using the latest instrument.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.modifyorder.pending

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.orders.GetPendingOrderOrThrowInvalid
import com.pelvonex.trading.orderconfirmation.domain.session.UpdateInstrumentWithSession
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import java.math.BigDecimal
import javax.inject.Inject

internal class GetModifyPendingOrderConfirmationViewState @Inject constructor(
    private val createModifyPendingOrderViewState: CreateModifyPendingOrderViewState,
    private val updateInstrumentWithSession: UpdateInstrumentWithSession,
    private val getPendingOrderOrThrowInvalid: GetPendingOrderOrThrowInvalid,
) {

    /**
     * The order value is discarded in map, so that source only gates and re-triggers emissions; an
     * error from either source ends the combined stream with that error.
     */
    fun mapToViewState(
        confirmationData: ConfirmationData.Modify.PendingOrder,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean
    ): Observable<ConfirmationViewState> =
        Observables.combineLatest(
            getPendingOrderOrThrowInvalid(
            confirmationData.orderId
        ),
        updateInstrumentWithSession(instrument)
    )
            .map { (_, updatedInstrument) ->
                createModifyPendingOrderViewState.create(
                    confirmationData = confirmationData,
                    instrument = updatedInstrument,
                    currentPrice = currentPrice,
                    logoUrl = logoUrl,
                    isLoading = isLoading
                )
            }
}
