/*
 * Renders one confirmation row. The left side shows an instrument's logo, name, badge and
 * description, and the right side shows its current price under a localized label. The name block
 * takes all the width the price text leaves, and the price sits after a fixed start gap.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ConfirmationInstrumentRow(
    name: String,
    description: String,
    badge: String,
    logoUrl: String,
    currentPrice: String,
    currency: String,
    modifier: Modifier = Modifier
) {
    // SpaceBetween combined with a weighted first child makes the name block fill whatever width
    // the price does not use, while the price keeps its own measured width. A long name is
    // therefore held to the space left beside the price.
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            InstrumentNameNew(
                modifier = Modifier.weight(1f),
                name = name,
                type = InstrumentNameNew.Type.Badge(badge),
                logo = InstrumentNameNew.Logo(
                    type = InstrumentLogoNew.Type.Image(image = ProfitImageType.Url(logoUrl)),
                    size = InstrumentLogoNew.Size.M
                ),
                subtitle = description
            )
        // Price and currency are joined with one space, so currentPrice "65.01" and currency "USD"
        // give "65.01 USD". The text is drawn right-aligned at size M, and its label comes from
        // the current_price_label resource.
        valueTextNewCore(
            text = "$currentPrice $currency",
            size = ValueTextNew.Size.M,
            align = ValueTextNew.Align.RIGHT,
            label = lokaliseString(R.string.current_price_label).simple(),
            modifier = Modifier.padding(start = AppTheme.dimens.spacing)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    AppThemePreview {

    }
}
