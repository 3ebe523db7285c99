/*
 * Routes a modify-order confirmation to the builder for its kind and returns a stream of
 * confirmation screen states; this class keeps no state and transforms nothing itself.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.modifyorder

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.modifyorder.pending.GetModifyPendingOrderConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.modifyorder.positions.GetModifyPositionsOrderConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

internal class GetModifyOrderConfirmationViewState @Inject constructor(
    private val getModifyPositionsOrderConfirmationViewState: GetModifyPositionsOrderConfirmationViewState,
    private val getModifyPendingOrderConfirmationViewState: GetModifyPendingOrderConfirmationViewState
) {

    /**
     * All five inputs go unchanged to whichever builder handles the subtype. The non-null
     * currentPrice satisfies the pending builder's nullable parameter, so callers cannot pass a
     * missing price through this entry point.
     */
    fun createViewState(
        confirmationData: ConfirmationData.Modify,
        instrument: Instrument,
        currentPrice: BigDecimal,
        logoUrl: String,
        isLoading: Boolean
    ): Observable<ConfirmationViewState> {
        return when (confirmationData) {
            is ConfirmationData.Modify.Positions -> {
                // Positions use their own stream-producing builder. Pending orders use
                // GetModifyPendingOrderConfirmationViewState, which waits for both the order
                // lookup and the session-updated instrument before emitting, so the two branches
                // can differ in when their first state arrives.
                getModifyPositionsOrderConfirmationViewState.observeViewState(
                    confirmationData,
                    instrument,
                    currentPrice,
                    logoUrl,
                    isLoading
                )
            }

            is ConfirmationData.Modify.PendingOrder -> {
                getModifyPendingOrderConfirmationViewState.mapToViewState(
                    confirmationData,
                    instrument,
                    currentPrice,
                    logoUrl,
                    isLoading
                )
            }
        }
    }
}
