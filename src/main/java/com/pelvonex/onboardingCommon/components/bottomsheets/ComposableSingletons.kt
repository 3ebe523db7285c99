package com.pelvonex.onboardingCommon.components.bottomsheets

import androidx.compose.runtime.Composable

// Quit bottom sheet with no-op click handlers.
internal val quitBottomSheetViewContent: @Composable () -> Unit = {
    QuitBottomSheetView(
        onBackClick = { },
        onQuitClick = { },
    )
}
