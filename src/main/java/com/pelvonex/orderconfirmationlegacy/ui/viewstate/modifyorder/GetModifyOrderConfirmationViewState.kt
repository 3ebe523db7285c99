/*
 * Sends a modify confirmation to the builder for its subtype: pending-order changes go to the
 * pending builder and position changes go to the positions builder. All other arguments are passed
 * through unchanged. The when is used as a value and has no else branch, so the compiler requires
 * it to cover every Modify subtype. A new subtype will not compile until a branch is added here.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.modifyorder

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.modifyorder.pending.GetModifyPendingOrderConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.modifyorder.positions.GetModifyPositionsOrderConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal

internal class GetModifyOrderConfirmationViewState(
    private val getModifyPositionsOrderConfirmationViewState: GetModifyPositionsOrderConfirmationViewState,
    private val getModifyPendingOrderConfirmationViewState: GetModifyPendingOrderConfirmationViewState,
) {

    /**
     * The chosen builder's Observable is returned as it is, so its emissions, errors and
     * completion reach the caller directly. The non-null currentPrice here widens to the nullable
     * parameter of the pending builder.
     */
    fun getConfirmationViewState(
        confirmationData: ConfirmationData.Modify,
        instrument: Instrument,
        currentPrice: BigDecimal,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> =
        when (confirmationData) {
            is ConfirmationData.Modify.PendingOrder -> getModifyPendingOrderConfirmationViewState
                .getConfirmationViewState(confirmationData, instrument, currentPrice, logoUrl, isLoading)

            is ConfirmationData.Modify.Positions -> getModifyPositionsOrderConfirmationViewState
                .getConfirmationViewState(confirmationData, instrument, currentPrice, logoUrl, isLoading)
        }
}
