/*
 * Holds the market tab's view state as two separate parts, so the typed inputs and the calculated
 * values can each be replaced through copy without touching the other.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model

import androidx.compose.runtime.Immutable
import com.pelvonex.neworder.cfd.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.button.MarketButtonViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputRemoteViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.StopLossInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TakeProfitInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.spread.SpreadViewState

/**
 * The market tab's view state, shaped as the stop-limit tab's: the inputs as typed (local) and
 * what the calculator answered for them (remote).
 */
@Immutable
internal data class MarketViewState(
    val localState: LocalState,
    val remoteState: RemoteState,
) {

    /**
     * What the user controls on the tab: the size input, whether the details are expanded, and the
     * take-profit and stop-loss inputs.
     */
    data class LocalState(
        val sizeInputLocalViewState: SizeInputLocalViewState,
        val detailsExpanded: Boolean,
        val takeProfitInputLocalViewState: TakeProfitInputLocalViewState,
        val stopLossInputLocalViewState: StopLossInputLocalViewState,
    )

    /**
     * Values shown from the calculation: the size input's remote part, available funds, both trade
     * buttons, spread and details, plus the take-profit and stop-loss secondary values as
     * ready-made strings.
     */
    data class RemoteState(
        val sizeInputRemoteViewState: SizeInputRemoteViewState,
        val availableFunds: AvailableFundsViewState,
        val sellButtonState: MarketButtonViewState,
        val buyButtonState: MarketButtonViewState,
        val spread: SpreadViewState,
        val details: DetailsViewState,
        val takeProfitSecondaryValue: String,
        val stopLossSecondaryValue: String,
    )
}
