/*
 * Holds one composable that draws FourthlineScreen with a default FourthlineState and drops every
 * event.
 */
package com.pelvonex.fourthline.ui

import androidx.compose.runtime.Composable

object FourthlineScreenSingletons {
    val content: @Composable () -> Unit = {
        FourthlineScreen(
            state = FourthlineState(),
            onEvent = { }
        )
    }
}
