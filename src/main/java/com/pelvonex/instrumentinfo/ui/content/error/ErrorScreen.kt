/*
 * Shows a full-screen error layout with a title top bar above ErrorPage, which is handed the
 * reload callback unchanged.
 */
package com.pelvonex.instrumentinfo.ui.content.error

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun ErrorScreen(
    onBackButtonClick: () -> Unit,
    onReload: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The top bar comes first in the Column so it sits above the error content, and its back
        // elements call onBackButtonClick.
        renderTitleTopbar(
            title = R.string.Fs.lokaliseString(),
            startElements = backNavigationElements(onBackButtonClick),
        )
        ErrorPage(onReload)
    }
}

@Preview
@Composable
private fun ErrorScreenPreview() {
    // Previewed inside AppThemePreview with empty callbacks, so taps do nothing.
    AppThemePreview {
        ErrorScreen(
            onBackButtonClick = {},
            onReload = {},
        )
    }
}
