/*
 * Renders a full-screen error telling the user they can no longer gift a stock because they have
 * sold it. The instrument name goes into the title, and the screen holds no state. A padded column
 * places weighted spacers so the state illustration sits in the middle and the button sits at the
 * bottom. The button passes taps straight to onEvent, so the caller decides where "back" leads.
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
fun StockMissingErrorScreen(
    onEvent: () -> Unit,
    instrumentName: String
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
        // The two spacers have equal weight, so they split the leftover height evenly, centring
        // the StateItem and pushing the button down. This only works if the parent gives the
        // column a bounded height.
        Spacer(Modifier.weight(1f))
        // instrumentName is inserted into the title exactly as given, with no formatting or
        // fallback.
        StateItem(
            title = "You can't send a gift with $instrumentName stock",
            description = "Meanwhile, you've sold this stock, and now you don't have it in your Trades".decoratableString(),
            image = ProfitImage.Res(R.drawable.illustration_error),
            size = StateItem.Size.LARGE_3000
        )

        Spacer(modifier = Modifier.weight(1f))
        // This is the screen's only action. onEvent takes no arguments, so the caller must already
        // know which gift flow to return to.
        Button(
            text = "Back to gift preparation",
            modifier = Modifier.fillMaxWidth(),
            style = Button.Style.PRIMARY,
            size = Button.Size.MEDIUM_600,
            onClick = onEvent,
        )
    }
}

@Preview
@Composable
private fun StockMissingErrorScreenPreview() {
    // The preview wraps the screen in AppThemePreview and uses a sample ticker.
    AppThemePreview {
        StockMissingErrorScreen(
            onEvent = {},
            instrumentName = "AAPL"
        )
    }
}
