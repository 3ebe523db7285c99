/*
 * Picks the view-state stream for a close-order confirmation by the kind of close data given, and
 * hands all other inputs through unchanged to either the partial-close or the positions-close
 * builder.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder.partial.GetClosePartialOrderConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder.positions.GetClosePositionsOrderConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

/**
 * Holds one builder per close kind and keeps no state of its own.
 */
internal class GetCloseOrderConfirmationViewState(
    private val getClosePartialOrderConfirmationViewState: GetClosePartialOrderConfirmationViewState,
    private val getClosePositionsOrderConfirmationViewState: GetClosePositionsOrderConfirmationViewState,
) {
    /**
     * The when is the function's value and has no else branch, so it must cover every subtype of
     * ConfirmationData.Close; a new subtype will not compile until a branch is added here. The
     * non-null currentPrice is passed on as it is to both builders.
     */
    fun getConfirmationViewState(
        confirmationData: ConfirmationData.Close,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean,
    ): Observable<ConfirmationViewState> =
        when (confirmationData) {
            is ConfirmationData.Close.Partial ->
                getClosePartialOrderConfirmationViewState.observeViewState(
                    confirmationData = confirmationData,
                    instrument = instrument,
                    currentPrice = currentPrice,
                    accountCurrency = accountCurrency,
                    logoUrl = logoUrl,
                    isLoading = isLoading
                )
            is ConfirmationData.Close.Positions ->
                getClosePositionsOrderConfirmationViewState.observeViewState(
                    confirmationData = confirmationData,
                    instrument = instrument,
                    currentPrice = currentPrice,
                    accountCurrency = accountCurrency,
                    logoUrl = logoUrl,
                    isLoading = isLoading
                )
        }
}
