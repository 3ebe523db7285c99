package com.pelvonex.portfolio.openPositions.ui.positionsList

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.portfolio.common.ui.model.toTableDetails
import com.pelvonex.utils.extensions.withPrefix
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The table of one position row, in the columns positionsSingleCloseable shows: volume with the
 * open price, value, net profit with its percent, stop loss and take profit.
 */
@Composable
internal fun positionTableDetails(
    position: AggregatedItem,
    details: AggregatedItemDetails.Position,
): ImmutableList<Table.Details> = persistentListOf(
    Table.Details(
        label = lokaliseString(R.string.F20),
        text = ReturnValue.Default(position.volume),
        subtitle = withPrefix(details.openPrice, "@"),
    ),
    details.value.toTableDetails(),
    Table.Details(
        label = lokaliseString(R.string.C20),
        text = details.netProfit,
        subtitle = details.netProfitPercent.value,
    ),
    Table.Details(
        label = lokaliseString(R.string.D20),
        text = ReturnValue.Default(details.stopLoss),
    ),
    Table.Details(
        label = lokaliseString(R.string.E20),
        text = ReturnValue.Default(details.takeProfit),
    ),
)
