package com.pelvonex.neworder.cash.ui.ticket.model

import com.pelvonex.neworder.cash.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.button.MarketButtonViewState
import com.pelvonex.neworder.cash.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputRemoteViewState

/**
 * The local and remote halves are separate, so either one can be replaced with copy while the
 * other is kept.
 */
internal data class MarketViewState(
    val localState: LocalState,
    val remoteState: RemoteState
) {

    data class LocalState(
        val sizeInputLocalViewState: SizeInputLocalViewState,
        val detailsExpanded: Boolean
    )

    /**
     * Both button states and the details sit in one RemoteState, so they are always replaced
     * together.
     */
    data class RemoteState(
        val sizeInputRemoteViewState: SizeInputRemoteViewState,
        val availableFunds: AvailableFundsViewState,
        val sellButtonState: MarketButtonViewState,
        val buyButtonState: MarketButtonViewState,
        val details: DetailsViewState
    )
}
