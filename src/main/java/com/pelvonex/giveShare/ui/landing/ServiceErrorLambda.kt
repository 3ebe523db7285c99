/*
 * Renders LandingScreen in the ServiceError state, with an onEvent lambda that drops all events.
 */
package com.pelvonex.giveShare.ui.landing

import androidx.compose.runtime.Composable

internal object ServiceErrorLambda {
    val content: @Composable () -> Unit = {
        LandingScreen(
            state = LandingState.ServiceError,
            onEvent = {},
        )
    }
}
