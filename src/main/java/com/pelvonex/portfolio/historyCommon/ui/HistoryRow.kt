package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ProfitColorTokens
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.TextStyle
import com.pelvonex.designsystem.profit.text.asTextValue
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
    val paddings = ActionListItem.Paddings.L
    ActionListItem(
        modifier = modifier,
        horizontalPaddings = paddings,
        verticalPaddings = paddings,
        alignment = ActionListItem.Alignment.CENTER,
        onClick = onClick,
        content = {
            InstrumentListContent(
                instrument = InstrumentListContent.Instrument(
                    instrumentName = instrumentName,
                    subtitle = subtitleLeft,
                    icons = badgeText,
                ),
                type = InstrumentListContent.Type.Values(
                    mainValue = value,
                    footer = subtitleRight,
                    additional = valueAdditionalInfo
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
        HistoryRow(
            instrumentName = "TSLA",
            subtitleLeft = "28-11-2024, 03:22",
            logo = ProfitImageType.Instrument("TSLA"),
            badgeText = "Closed",
            value = "$12352.22".asTextValue(TextStyle.P2_16R.semiBold(), ProfitColorTokens.TextPrimary),
            valueAdditionalInfo = "58 CZK",
            subtitleRight = "$123.22".asTextValue(TextStyle.P3_14R, ProfitColorTokens.TextSecondary),
            onClick = { },
        )
    }
}
