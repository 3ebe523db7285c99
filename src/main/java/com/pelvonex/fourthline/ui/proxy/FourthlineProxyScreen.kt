/*
 * Draws the proxy's waiting screen: a top bar with a back control above a loader that fills the
 * rest. It also adds a themed preview. Back taps go to the caller's onBackClick; the screen holds
 * no state of its own.
 */
package com.pelvonex.fourthline.ui.proxy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun FourthlineProxyScreen(
    onBackClick: () -> Unit
) {
    // Children stack from the top-left, so the top bar comes first and the loader below it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        renderTopbarWithElements(
            startElements = backNavigationElements(
                onClick = onBackClick
            )
        )
        // fillMaxSize inside the Column fills the space left under the top bar.
        LoaderNew(
            modifier = Modifier
                .fillMaxSize(),
        )
    }
}

@Composable
@Preview
private fun FourthlineProxyScreenPreview() {
    // The preview is wrapped so that the AppTheme tokens resolve.
    AppThemePreview {
        // The preview passes a no-op back handler, so tapping back there does nothing.
        FourthlineProxyScreen(
            onBackClick = {}
        )
    }
}
