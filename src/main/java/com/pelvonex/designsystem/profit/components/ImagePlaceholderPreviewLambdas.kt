package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

internal object ImagePlaceholderPreviewLambdas {
    /**
     * Shows the placeholder alone, with only a content description supplied.
     */
    val lambda: @Composable () -> Unit = {
        imagePlaceholder(
            contentDescription = "errorPlaceholder"
        )
    }
}
