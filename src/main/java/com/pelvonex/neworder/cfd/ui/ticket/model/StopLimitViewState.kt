/*
 * Holds the whole view state of a stop-limit order ticket in two parts. LocalState carries the
 * input states and the details-expanded flag. RemoteState carries display values such as available
 * funds, the buy and sell button states, spread, details, order expiration and the take-profit and
 * stop-loss secondary values. Because both parts are data classes, one part can be replaced
 * through copy while the other keeps its instance.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model

import androidx.compose.runtime.Immutable
import com.pelvonex.neworder.cfd.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.cfd.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.button.StopLimitButtonViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.OrderExpirationLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.PriceInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputRemoteViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.StopLossInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TakeProfitInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.spread.SpreadViewState

@Immutable
internal data class StopLimitViewState(
    val localState: LocalState,
    val remoteState: RemoteState,
) {

    data class LocalState(
        val sizeInputLocalViewState: SizeInputLocalViewState,
        val priceInputLocalViewState: PriceInputLocalViewState,
        val detailsExpanded: Boolean,
        val takeProfitInputLocalViewState: TakeProfitInputLocalViewState,
        val stopLossInputLocalViewState: StopLossInputLocalViewState,
        val orderExpirationLocalViewState: OrderExpirationLocalViewState,
    )

    /**
     * priceInputErrorText is the only optional field and stays null unless a value is passed.
     */
    data class RemoteState(
        val sizeInputRemoteViewState: SizeInputRemoteViewState,
        val availableFunds: AvailableFundsViewState,
        val priceInputErrorText: String? = null,
        val sellButtonState: StopLimitButtonViewState,
        val buyButtonState: StopLimitButtonViewState,
        val spread: SpreadViewState,
        val details: DetailsViewState,
        val orderExpirationState: OrderExpirationState,
        val takeProfitSecondaryValue: String,
        val stopLossSecondaryValue: String
    )
}
