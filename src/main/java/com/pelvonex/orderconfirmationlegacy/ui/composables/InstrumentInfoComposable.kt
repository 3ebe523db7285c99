/*
 * Maps an InstrumentInfo onto the design system's InstrumentRow. The name carries an asset-class
 * badge and an optional second badge built from operationCodeBadge, with the description as
 * subtitle. The current price and its label fill the row's value content, and the logo URL becomes
 * the image.
 */
package com.pelvonex.orderconfirmationlegacy.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.components.InstrumentNameViewState
import com.pelvonex.designsystem.profit.components.InstrumentRow
import com.pelvonex.designsystem.profit.components.InstrumentRowContent
import com.pelvonex.designsystem.profit.components.InstrumentRowImage
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.orderconfirmationlegacy.ui.instrumentinfo.model.InstrumentInfo

@Composable
internal fun InstrumentInfoComposable(
    instrumentInfo: InstrumentInfo,
    modifier: Modifier,
) {
    // When operationCodeBadge is null, the second badge text and style both become null together.
    // The first badge always uses the DEFAULT style. currentPrice is wrapped as a plain
    // ReturnValue.Default, and logoUrl passes through unwrapUrlString before it reaches the image.
    InstrumentRow(
        InstrumentNameViewState(
            text = instrumentInfo.name,
            firstBadgeText = instrumentInfo.assetClass,
            firstBadgeStyle = BadgeNew.Style.DEFAULT,
            secondBadgeText = instrumentInfo.operationCodeBadge?.operationCodeName,
            secondBadgeStyle = instrumentInfo.operationCodeBadge?.badgeStyle,
            subtitle = instrumentInfo.description,
        ),
        content = InstrumentRowContent.Value(
            text = ReturnValue.Default(instrumentInfo.currentPrice),
            label = instrumentInfo.currentPriceLabel
        ),
        modifier = modifier,
        image = InstrumentRowImage(
            image = instrumentInfo.logoUrl.unwrapUrlString(),
        ),
    )
}
