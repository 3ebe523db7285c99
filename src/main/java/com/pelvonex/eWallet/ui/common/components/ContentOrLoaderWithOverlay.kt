/*
 * Shows the content alone, or, when overlay is true, stacks a full-size themed loader over it in a
 * centered Box, so the content stays visible beneath the loader.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew

@Composable
fun ContentOrLoaderWithOverlay(overlay: Boolean, content: @Composable () -> Unit) {
    if (overlay) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            content()
            // Declared after the content, so the Box draws it on top and it spans the whole area
            // the content takes up.
            LoaderNew(modifier = Modifier.fillMaxSize(), indicatorColor = AppTheme.tokensNew.indicatorColors.loaderIndicator)
        }
    } else {
        content()
    }
}
