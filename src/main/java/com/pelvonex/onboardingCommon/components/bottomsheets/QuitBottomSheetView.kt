package com.pelvonex.onboardingCommon.components.bottomsheets

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun QuitBottomSheetView(
    onBackClick: () -> Unit,
    onQuitClick: () -> Unit,
) {
    // Both callbacks pass through unchanged, and all four texts come from localized resources, so
    // wording changes belong in the localization strings.
    bottomSheet(
        title = lokaliseString(R.string.dX),
        description = lokaliseString(R.string.aX),
        quitButtonTitle = lokaliseString(R.string.bX),
        cancelButtonTitle = lokaliseString(R.string.cX),
        onBackClick = onBackClick,
        onQuitClick = onQuitClick,
    )
}

@Composable
private fun QuitBottomSheetViewPreview() {
    AppThemePreview {
        QuitBottomSheetView(
            onBackClick = { },
            onQuitClick = { },
        )
    }
}
