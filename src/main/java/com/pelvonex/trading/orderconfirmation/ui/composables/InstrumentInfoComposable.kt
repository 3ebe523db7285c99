/*
 * Turns an InstrumentInfo into the design system's InstrumentRow. The name carries the asset class
 * as a default-style badge, plus an optional second badge for the operation code. The description
 * becomes the subtitle, the current price and its label fill the value slot, and the logo URL
 * drives the image.
 */
package com.pelvonex.trading.orderconfirmation.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.InstrumentNameViewState
import com.pelvonex.designsystem.profit.components.InstrumentRow
import com.pelvonex.designsystem.profit.components.InstrumentRowContent
import com.pelvonex.designsystem.profit.components.InstrumentRowImage
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.trading.orderconfirmation.ui.instrumentinfo.model.InstrumentInfo

@Composable
internal fun InstrumentInfoComposable(instrumentInfo: InstrumentInfo, modifier: Modifier) {
    // The badge is read once; when it is null, both the second badge's text and its style are
    // passed as null.
    val operationCodeBadge = instrumentInfo.operationCodeBadge
    // currentPrice is wrapped in ReturnValue.Default, so it is passed on as-is.
    InstrumentRow(
        nameViewState = InstrumentNameViewState(
            text = instrumentInfo.name,
            firstBadgeText = instrumentInfo.assetClass,
            firstBadgeStyle = BadgeNew.Style.DEFAULT,
            secondBadgeText = operationCodeBadge?.operationCodeName,
            secondBadgeStyle = operationCodeBadge?.badgeStyle,
            subtitle = instrumentInfo.description
        ),
        content = InstrumentRowContent.Value(
            text = ReturnValue.Default(instrumentInfo.currentPrice),
            label = instrumentInfo.currentPriceLabel
        ),
        modifier = modifier,
        image = InstrumentRowImage(instrumentInfo.logoUrl.unwrapUrlString())
    )
}
