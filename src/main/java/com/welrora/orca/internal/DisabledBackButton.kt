package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

// Consumes system back presses so they have no effect while this is in composition.
@Composable
internal fun DisableSystemBack() {
    // The handler is enabled by default, so back presses stop here.
    BackHandler {}
}
