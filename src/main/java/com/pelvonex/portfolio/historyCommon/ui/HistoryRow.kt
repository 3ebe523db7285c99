/*
 * Renders one clickable history entry as an ActionListItem whose slot holds InstrumentListContent.
 * The name-side fields are grouped into Instrument, the value-side fields into Type.Values, and
 * the logo into Logo. A preview shows it with sample trade data.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit2.utils.preview.ComponentPreview
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent

@Composable
fun HistoryRow(
    instrumentName: String,
    subtitleLeft: String,
    logo: ProfitImageType,
    badgeText: String?,
    value: ReturnValue,
    valueAdditionalInfo: String,
    subtitleRight: ReturnValue?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same L padding is used for both axes, so the horizontal and vertical spacing stay equal
    // unless a second value is introduced.
    val paddings = ActionListItem.Paddings.L
    // The click handler is attached to the outer list item, not to the slot content. The nullable
    // badgeText and subtitleRight are passed on unchanged to the content.
    ActionListItem(
        modifier = modifier,
        horizontalPadding = paddings,
        verticalPadding = paddings,
        alignment = ActionListItem.Alignment.CENTER,
        onClick = onClick,
        slot = {
            InstrumentListContent(
                instrument = InstrumentListContent.Instrument(
                    name = instrumentName,
                    subtitle = subtitleLeft,
                    badgeText = badgeText,
                ),
                type = InstrumentListContent.Type.Values(
                    value = value,
                    subtitle = subtitleRight,
                    valueAdditionalInfo = valueAdditionalInfo
                ),
                logo = InstrumentListContent.Logo(logo)
            )
        }
    )
}

@ComponentPreview
@Composable
private fun HistoryRowPreview() {
    ThemedContent {
        // Sample data uses a ticker as both the name and the URL logo argument, plus a badge and
        // Default return values for both value fields.
        HistoryRow(
            instrumentName = "TSLA",
            subtitleLeft = "28-11-2024, 03:22",
            logo = ProfitImageType.Url("TSLA"),
            badgeText = "Closed",
            value = ReturnValue.Default("$12352.22"),
            valueAdditionalInfo = "58 CZK",
            subtitleRight = ReturnValue.Default("$123.22"),
            onClick = { },
        )
    }
}
