package com.pelvonex.registration.country.ui.blocked

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    // Renders the blocked-country screen with a no-op event handler.
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        CountryBlockedScreen {}
    }
}
