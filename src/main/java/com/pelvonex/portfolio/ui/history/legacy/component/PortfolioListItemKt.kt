/*
 * Renders one portfolio row with the instrument name and badges on the left and the value text
 * right-aligned beside it. nameType turns the nullable badge fields of Instrument into one of
 * three name types. The ValueText fields map straight onto the value text's extra info and bold
 * flag, while its size is always medium.
 */
@file:JvmName("PortfolioListItemKt")

package com.pelvonex.portfolio.ui.history.legacy.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew

@Composable
fun PortfolioListItem(
    instrument: PortfolioListItem.Instrument,
    valueText: PortfolioListItem.ValueText,
    modifier: Modifier = Modifier
) {
    // The theme's spacing dimension sets both the gap between the two children and the row's
    // vertical padding.
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(vertical = AppTheme.dimens.spacing)
    ) {
        InstrumentNameNew(
            name = instrument.name,
            modifier = Modifier.weight(1f),
            type = nameType(instrument),
            subtitle = instrument.subtitle
        )
        valueTextNew(
            text = valueText.text,
            size = ValueTextNew.Size.M,
            additionalInfo = valueText.additionalInfo,
            bold = valueText.isExtraBold,
            align = ValueTextNew.Align.RIGHT
        )
    }
}

@Preview
@Composable
private fun PortfolioListItemPreview() {
    ThemedContent {

    }
}

// Two badges need both badge texts and the second badge's style; otherwise fall back to a single badge or none.
private fun nameType(instrument: PortfolioListItem.Instrument): InstrumentNameNew.Type =
    if (instrument.firstBadgeText != null && instrument.secondBadgeText != null && instrument.secondBadgeStyle != null) {
        InstrumentNameNew.Type.TwoBadges(
            firstBadgeText = instrument.firstBadgeText,
            secondBadgeText = instrument.secondBadgeText,
            secondBadgeStyle = instrument.secondBadgeStyle
        )
    } else if (instrument.firstBadgeText != null) {
        // For example, firstBadgeText "A" with secondBadgeText set but secondBadgeStyle null fails
        // the first check and lands here, so the second badge text is dropped.
        InstrumentNameNew.Type.Badge(
            badgeText = instrument.firstBadgeText
        )
    } else {
        InstrumentNameNew.Type.NoBadge
    }
