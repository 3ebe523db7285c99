/*
 * Renders LandingScreen in the Content state, with an onEvent lambda that drops all events.
 */
package com.pelvonex.giveShare.ui.landing

import androidx.compose.runtime.Composable

internal object ContentStateLambda {
    val content: @Composable () -> Unit = {
        LandingScreen(
            state = LandingState.Content,
            onEvent = {},
        )
    }
}
