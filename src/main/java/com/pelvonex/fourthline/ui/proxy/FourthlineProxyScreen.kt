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
import com.pelvonex.designsystem.profit.componentsnew.backElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Content shown while the fragment redirects: a top bar with a back control above a loader.
 */
@Composable
fun FourthlineProxyScreen(
    onBackClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        renderTopbarWithElements(
            backElements = backElements(
                onBackClick = onBackClick
            )
        )
        // Column measures its children in order, so fillMaxSize fills only the space left below
        // the top bar.
        LoaderNew(
            modifier = Modifier
                .fillMaxSize(),
            brush = AppTheme.tokensNew.brushes.loader
        )
    }
}

@Composable
@Preview
private fun FourthlineProxyScreenPreview() {
    // The preview is wrapped so that AppTheme tokens such as the loader brush resolve.
    AppThemePreview {
        FourthlineProxyScreen(
            onBackClick = {}
        )
    }
}
