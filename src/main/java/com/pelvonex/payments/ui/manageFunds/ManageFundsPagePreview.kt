package com.pelvonex.payments.ui.manageFunds

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun ManageFundsPagePreview() {
    // onNewEvent discards every event, so clicks in the preview do nothing.
    ManageFundsPage(
        onNewEvent = {},
    )
}
