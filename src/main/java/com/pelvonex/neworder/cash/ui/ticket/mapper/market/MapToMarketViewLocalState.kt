package com.pelvonex.neworder.cash.ui.ticket.mapper.market

import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.ui.ticket.input.CreateSizeInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.MarketViewState
import javax.inject.Inject

/**
 * Maps the local part of the market details: the size input, and the details' expanded flag as is.
 */
internal class MapToMarketViewLocalState @Inject constructor(
    private val createSizeInputLocalViewState: CreateSizeInputLocalViewState,
) {

    fun map(localState: MarketDetails.LocalState, accountCurrency: String): MarketViewState.LocalState =
        MarketViewState.LocalState(
            sizeInputLocalViewState = createSizeInputLocalViewState.map(
                state = localState.sizeInputLocalState,
                accountCurrency = accountCurrency,
            ),
            detailsExpanded = localState.detailsExpanded,
        )
}
