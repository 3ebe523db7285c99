package com.pelvonex.portfolio.ui.history.legacy.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.components.table

/**
 * Stacks the header row above the detail table in one column; the modifier applies to the column,
 * never to either child.
 */
@Composable
fun PortfolioCard(
    header: PortfolioCard.Header,
    item: PortfolioCard.Item,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        PortfolioListItem(
            instrument = header.instrument,
            valueText = header.valueText
        )
        table(
            rows = item.type,
            value = item.details,
            showDivider = true
        )
    }
}

@Preview
@Composable
private fun PortfolioCardPreview() {
    ThemedContent {

    }
}
