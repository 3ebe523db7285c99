/*
 * Renders a service error state with a centred illustration, title and description, and a
 * full-width Refresh button that sends LandingEvent.Refresh to the caller's handler. The screen
 * keeps no state, so the caller decides what a refresh does.
 */
package com.pelvonex.giveShare.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.StateItem
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import com.pelvonex.giveShare.ui.landing.LandingEvent
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun ServiceErrorScreen(onEvent: (LandingEvent) -> Unit) {
    // Padding is set only at start, end and bottom, so the top edge stays flush.
    Column(
        modifier = Modifier.padding(
            start = Theme.dimens.spacing,
            end = Theme.dimens.spacing,
            bottom = Theme.dimens.spacing,
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one after the StateItem share the leftover height equally, which
        // keeps the StateItem centred and pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        StateItem(
            title = "We have some technical issues",
            image = ProfitImage.Res(R.drawable.Sl),
            size = StateItem.Size.LARGE_3000,
            description = "Refresh this screen to view 'Send a gift' feature".decoratableString()
        )
        Spacer(modifier = Modifier.weight(1f))
        // remember keyed on onEvent reuses one click lambda across recompositions and builds a new
        // one only when a different handler is passed.
        Button(
            text = "Refresh",
            size = Button.Size.MEDIUM_600,
            style = Button.Style.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(onEvent) { { onEvent(LandingEvent.Refresh) } }
        )
    }
}

/**
 * Shows the screen in the preview theme with a handler that ignores every event.
 */
@Preview
@Composable
private fun ServiceErrorScreenPreview() {
    AppThemePreview {
        ServiceErrorScreen(
            onEvent = { _ -> }
        )
    }
}
