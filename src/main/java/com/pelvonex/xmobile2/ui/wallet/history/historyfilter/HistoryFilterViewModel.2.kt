package com.pelvonex.xmobile2.ui.wallet.history.historyfilter

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import com.pelvonex.portfolio.domain.closedPositions.model.ClosedPositionItem
import com.pelvonex.portfolio.domain.closedPositions.model.ClosedPositionItems
import com.pelvonex.portfolio.domain.filter.model.SymbolKey

/**
 * Each instrument becomes one item in list order. An empty list gives an empty
 * ClosedPositionItems.
 */
fun List<Instrument>.toClosedPositionItems() = mapToClosedPositionItems()

private fun List<Instrument>.mapToClosedPositionItems() = ClosedPositionItems(
    map { instrument ->
        ClosedPositionItem(
            id = SymbolKey(
                instrument.name,
                instrument.assetClass,
                getQuoteIdOf(instrument.code)
            ),
            friendlyName = instrument.friendlyName
        )
    }
)
