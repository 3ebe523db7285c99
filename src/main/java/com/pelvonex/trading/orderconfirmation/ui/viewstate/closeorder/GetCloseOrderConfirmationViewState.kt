/*
 * Routes a close-order confirmation to the builder for its subtype, so callers get one observable
 * view state whatever kind of close it is. `Partial` data goes to the partial-close builder and
 * `Positions` data to the positions builder. All other arguments are forwarded unchanged, and the
 * chosen builder's stream is returned as-is without any extra operators.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.partial.GetClosePartialOrderConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.positions.GetClosePositionsOrderConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

internal class GetCloseOrderConfirmationViewState @Inject constructor(
    private val getClosePartialOrderConfirmationViewState: GetClosePartialOrderConfirmationViewState,
    private val getClosePositionsOrderConfirmationViewState: GetClosePositionsOrderConfirmationViewState,
) {
    /**
     * Because this `when` is an expression with no `else`, the compiler accepts it only while
     * `Partial` and `Positions` cover every `ConfirmationData.Close` case. Adding another close
     * subtype therefore fails to compile here until it gets its own branch. Note the two builders'
     * entry methods have different names, so each branch must call its own.
     */
    fun observeCloseConfirmation(
        confirmationData: ConfirmationData.Close,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean
    ): Observable<ConfirmationViewState> = when (confirmationData) {
        is ConfirmationData.Close.Partial -> getClosePartialOrderConfirmationViewState.observeClosePartialConfirmation(
            confirmationData,
            instrument,
            currentPrice,
            accountCurrency,
            logoUrl,
            isLoading
        )

        is ConfirmationData.Close.Positions -> getClosePositionsOrderConfirmationViewState.observeConfirmation(
            confirmationData,
            instrument,
            currentPrice,
            accountCurrency,
            logoUrl,
            isLoading
        )
    }
}
