/*
 * Draws a portfolio card as a vertical column, with a list-item header above a table of detail
 * rows. The interface only groups the two data classes that carry the card's inputs.
 */
package com.pelvonex.portfolio.ui.history.legacy.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.components.Table
import kotlinx.collections.immutable.ImmutableCollection

internal interface PortfolioCard {

    /**
     * These values are passed unchanged to PortfolioListItem as the card's top row.
     */
    data class Header(
        val instrument: PortfolioListItem.Instrument,
        val valueText: PortfolioListItem.ValueText
    )

    /**
     * Holds the table's type and its detail rows, both handed directly to Table.
     */
    data class Item(
        val details: ImmutableCollection<Table.Details>,
        val type: Table.Type,
    )
}

@Composable
internal fun PortfolioCard(
    header: PortfolioCard.Header,
    item: PortfolioCard.Item,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to the whole column, so the header and the table are sized and
    // placed as one unit.
    Column(
        modifier = modifier
    ) {
        PortfolioListItem(
            instrument = header.instrument,
            valueText = header.valueText
        )
        Table(
            type = item.type,
            details = item.details,
        )
    }
}

@Preview
@Composable
private fun PortfolioCardPreview() {
    ThemedContent {

    }
}
