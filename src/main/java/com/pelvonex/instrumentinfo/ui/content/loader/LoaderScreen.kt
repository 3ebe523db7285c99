/*
 * Shows a full-screen loading state for instrument info: a localized title top bar with a back
 * control sits above the loading page, and a themed preview renders it.
 */
package com.pelvonex.instrumentinfo.ui.content.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun LoaderScreen(onBackButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Placed before LoaderPage so the column keeps the bar at the top; back taps are passed
        // straight to the caller's callback.
        renderTitleTopbar(
            title = lokaliseString(R.string.instrument_info_screen_title),
            startElements = backNavigationElements(
                onClick = onBackButtonClick,
            ),
        )
        LoaderPage()
    }
}

@Preview
@Composable
private fun LoaderScreenPreview() {
    // The preview theme supplies app styling, and the back action does nothing here.
    AppThemePreview {
        LoaderScreen(
            onBackButtonClick = {},
        )
    }
}
