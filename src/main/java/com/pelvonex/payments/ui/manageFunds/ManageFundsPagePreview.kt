package com.pelvonex.payments.ui.manageFunds

import androidx.compose.runtime.Composable

@Suppress("UnusedPrivateMember")
@PreviewTheme
@Composable
private fun ManageFundsPagePreview() {
    // onEvent discards every event, so clicks in the preview do nothing.
    ManageFundsPage(
        onEvent = {},
    )
}
