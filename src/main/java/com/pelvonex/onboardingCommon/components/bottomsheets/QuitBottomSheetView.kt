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
    // wording changes belong in the localization strings. Staying is the primary button; quitting
    // is the danger-styled one below it.
    BottomSheet(
        headerTitle = lokaliseString(R.string.dX),
        bodyText = lokaliseString(R.string.aX),
        buttonText = lokaliseString(R.string.cX),
        secondaryButtonText = lokaliseString(R.string.bX),
        onButtonClick = onBackClick,
        onSecondaryButtonClick = onQuitClick,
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
