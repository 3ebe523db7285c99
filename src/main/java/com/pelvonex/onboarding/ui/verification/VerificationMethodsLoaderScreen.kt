package com.pelvonex.onboarding.ui.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun VerificationMethodsLoaderScreenPreviewContent() {
    // Shows the Loading state; the empty onEvent ignores every event in preview.
    VerificationMethodsLoaderScreen(
        state = VerificationMethodsLoaderState.Loading,
        onEvent = {},
    )
}
