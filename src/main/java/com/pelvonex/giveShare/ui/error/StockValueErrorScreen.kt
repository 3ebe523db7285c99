/*
 * Renders a full-screen error for a stock gift whose current value is over the tax-free limit, so
 * no link can be generated. The screen takes no data: the title, the explanation and the limit
 * amount are all literal text. The layout matches the missing-stock screen: a padded column with
 * weighted spacers, a centred StateItem and a full-width primary button at the bottom. The button
 * forwards taps unchanged to onEvent, and the caller handles the route back to editing the gift
 * value.
 */
package com.pelvonex.giveShare.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.StateItem
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun StockValueErrorScreen(
    onEvent: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = Theme.dimens.spacing,
            end = Theme.dimens.spacing,
            bottom = Theme.dimens.spacing
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // This spacer pairs with the one below the StateItem. Equal weights centre the message
        // vertically, which needs a bounded height from the parent.
        Spacer(Modifier.weight(1f))
        // The limit amount is written into the description, so the screen neither computes nor
        // checks it. It must be edited by hand if the limit changes.
        StateItem(
            title = "The stock’s value exceeds the limit",
            description = "The gift is a stock with a fluctuating value. At this point, the stock’s value has exceeded the tax-free limit, so you can’t generate a link now. Reduce the gift’s value below the tax-free limit of 5 000.00 PLN".decoratableString(),
            image = ProfitImage.Res(R.drawable.illustration_error),
            size = StateItem.Size.LARGE_3000
        )

        Spacer(modifier = Modifier.weight(1f))
        // The button label suggests lowering the value, but the screen only calls onEvent.
        Button(
            text = "Reduce the gift value",
            modifier = Modifier.fillMaxWidth(),
            style = Button.Style.PRIMARY,
            size = Button.Size.MEDIUM_600,
            onClick = onEvent,
        )
    }
}

@Preview
@Composable
private fun StockValueErrorScreenPreview() {
    // The preview uses a no-op callback inside AppThemePreview.
    AppThemePreview {
        StockValueErrorScreen(
            onEvent = {}
        )
    }
}
