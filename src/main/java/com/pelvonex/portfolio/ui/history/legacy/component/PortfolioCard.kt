package com.pelvonex.portfolio.ui.history.legacy.component

import com.pelvonex.designsystem.profit.components.Table
import kotlinx.collections.immutable.ImmutableCollection

internal interface PortfolioCard {

    data class Header(
        val instrument: PortfolioListItem.Instrument,
        val valueText: PortfolioListItem.ValueText
    )

    /**
     * Details are an ImmutableCollection, so an Item cannot be changed once it is built.
     */
    data class Item(
        val details: ImmutableCollection<Table.Details>,
        val type: Table.Type,
    )
}
