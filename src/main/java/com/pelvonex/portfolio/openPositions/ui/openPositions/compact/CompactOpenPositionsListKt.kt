/*
 * Adds one keyed lazy-list item per instrument in the open-positions state. Each item shows a
 * clickable row with the name, a "volume @ average open price" subtitle, an asset-class badge, a
 * logo, the aggregated value and the profit, followed by a separator. Instruments whose details
 * are not open-position details still get a key but render nothing. A click passes the instrument
 * to onGoToInstrumentClick.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions.compact

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.bigdecimal.domain.ext.toPlainStringStripped
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent
import com.pelvonex.portfolio.common.ui.localised
import com.pelvonex.portfolio.common.ui.model.InstrumentDetails
import com.pelvonex.portfolio.openPositions.ui.openPositions.OpenPositionsData

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.compactOpenPositionsList(openPositionsData: OpenPositionsData) {
    // Keys come from instrument.id, so two instruments with the same id would collide, and a lazy
    // list rejects duplicate keys at runtime. The "instrumentCompact-" prefix keeps them apart
    // from the screen's "listItems" header key.
    openPositionsData.state.instruments.forEach { instrument ->
        item(key = "instrumentCompact-${instrument.id}") {
            // Only instruments carrying open-position details are rendered
            val details = instrument.details as? InstrumentDetails.OpenPositions ?: return@item

            // Inside this block, names such as volumeDetails, averageOpenPrice,
            // aggregatedInstrumentValue, profit and profitCaption resolve against the
            // open-position details.
            with(details) {
                // The aggregated volume becomes text once here, so the subtitle reads like
                // "<volume> @ <averageOpenPrice>".
                val volume = volumeDetails.aggregatedValue.toPlainStringStripped()
                // animateItem animates the row when its keyed position changes, for example after
                // the list is re-sorted. The profit caption is shown in parentheses next to the
                // profit.
                ActionListItem(
                    modifier = Modifier.animateItem().fillMaxWidth(),
                    horizontalPadding = ActionListItem.Paddings.L,
                    onClick = { openPositionsData.onGoToInstrumentClick(instrument) },
                    alignment = ActionListItem.Alignment.CENTER,
                    slot = {
                        InstrumentListContent(
                            instrument = InstrumentListContent.Instrument(
                                name = instrument.name,
                                subtitle = "$volume @ ${averageOpenPrice}",
                                badgeText = instrument.displayAssetClass.localised(),
                            ),
                            logo = InstrumentListContent.Logo(image = ProfitImageType.Url(instrument.logoUrl)),
                            type = InstrumentListContent.Type.Values(
                                value = ReturnValue.Default(aggregatedInstrumentValue.value),
                                subtitle = profit,
                                subtitleAdditionalInfo = "(${profitCaption})"
                            ),
                            marketState = instrument.marketType
                        )
                    },
                )
                // The separator lives in the same item as its row, so every row, including the
                // last, is followed by one, and it moves with that row.
                SeparatorNew(modifier = Modifier.testTag("OpenPositionsSeparator"))
            }
        }
    }
}
