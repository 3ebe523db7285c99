/*
 * Picks the view-state stream for a new order by its kind. Market orders go to
 * GetNewMarketOrderViewState and pending orders go to GetNewPendingOrderViewState, and each
 * receives the same arguments unchanged. The chosen stream is returned as it is, with no operators
 * added here.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.market.GetNewMarketOrderViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.pending.GetNewPendingOrderViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

internal class GetNewOrderConfirmationViewState @Inject constructor(
    private val marketViewState: GetNewMarketOrderViewState,
    private val pendingViewState: GetNewPendingOrderViewState
) {
    /**
     * The when is an expression with no else branch, so every subtype of ConfirmationData.New must
     * be matched here, and a new order kind will not compile until it gets a branch. The subtype
     * is checked once per call, so the returned stream keeps that branch for its whole life.
     */
    fun observeViewState(
        confirmationData: ConfirmationData.New,
        instrument: Instrument,
        currentPrice: BigDecimal,
        accountCurrency: String,
        logoUrl: String,
        isLoading: Boolean,
        ipaxExecutor: IpaxExecutor
    ): Observable<ConfirmationViewState> =
        when (confirmationData) {
            is ConfirmationData.New.Market -> marketViewState.observeViewState(
                confirmationData = confirmationData,
                instrument = instrument,
                currentPrice = currentPrice,
                accountCurrency = accountCurrency,
                logoUrl = logoUrl,
                isLoading = isLoading,
                ipaxExecutor = ipaxExecutor
            )

            is ConfirmationData.New.PendingOrder -> pendingViewState.observeViewState(
                confirmationData = confirmationData,
                instrument = instrument,
                currentPrice = currentPrice,
                accountCurrency = accountCurrency,
                logoUrl = logoUrl,
                isLoading = isLoading,
                ipaxExecutor = ipaxExecutor
            )
        }
}
