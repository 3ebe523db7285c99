/*
 * Builds the three rows of the summary table for an instrument's open positions. The first row
 * shows the aggregated volume as a plain number, with the average open price prefixed by "@" as
 * its subtitle. The second row shows the profit, its caption and the currency. The third row shows
 * the aggregated instrument value with an empty subtitle. Its label is picked by whether that
 * value is the cash or the CFD subtype.
 */
package com.pelvonex.portfolio.openPositions.ui

import androidx.compose.runtime.Composable
import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.model.AggregatedInstrumentValue
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.utils.extensions.withPrefix
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Row order is fixed by the list literal: volume, profit, value. Only the last two rows carry the
 * currency as additional info, and the label strings are resolved through lokaliseString inside
 * composition.
 */
@Composable
fun createOpenPositionsSummaryDetails(details: InstrumentDetails.OpenPositions): ImmutableList<Table.Details> =
    persistentListOf(
        Table.Details(
            text = ReturnValue.Default(
                value = details.volumeDetails.aggregatedValue.toPlainStringStripped(),
            ),
            subtitle = withPrefix(details.averageOpenPrice, "@"),
            label = lokaliseString(R.string.open_positions_volume),
        ),
        Table.Details(
            text = details.profit,
            subtitle = details.profitCaption,
            label = lokaliseString(R.string.open_positions_profit),
            additionalInfo = details.currency,
        ),
        Table.Details(
            text = ReturnValue.Default(
                value = details.aggregatedInstrumentValue.value,
            ),
            subtitle = "",
            label = lokaliseString(
                when (details.aggregatedInstrumentValue) {
                    is AggregatedInstrumentValue.Cash -> R.string.open_positions_cash_value

                    is AggregatedInstrumentValue.Cfd -> R.string.open_positions_cfd_value
                },
            ),
            additionalInfo = details.currency,
        ),
    )
