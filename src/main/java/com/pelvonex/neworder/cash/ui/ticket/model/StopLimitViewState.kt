/*
 * Describes the stop-limit tab's screen state, split into local and remote halves like the market
 * tab's. The local half adds a price input and an order-expiration input to the size input and
 * details toggle. The remote half adds a price error text and an expiration state, and it uses the
 * stop-limit button type for sell and buy.
 */
package com.pelvonex.neworder.cash.ui.ticket.model

import com.pelvonex.neworder.cash.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.cash.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.button.StopLimitButtonViewState
import com.pelvonex.neworder.cash.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.OrderExpirationLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.PriceInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputRemoteViewState

internal data class StopLimitViewState(
    val localState: LocalState,
    val remoteState: RemoteState
) {

    data class LocalState(
        val sizeInputLocalViewState: SizeInputLocalViewState,
        val priceInputLocalViewState: PriceInputLocalViewState,
        val detailsExpanded: Boolean,
        val orderExpirationLocalViewState: OrderExpirationLocalViewState
    )

    /**
     * The price error text defaults to null, so callers may leave it out. It is the only remote
     * field with a default.
     */
    data class RemoteState(
        val sizeInputRemoteViewState: SizeInputRemoteViewState,
        val availableFunds: AvailableFundsViewState,
        val priceInputErrorText: String? = null,
        val sellButtonState: StopLimitButtonViewState,
        val buyButtonState: StopLimitButtonViewState,
        val details: DetailsViewState,
        val orderExpirationState: OrderExpirationState
    )
}
