package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

internal object ImagePlaceholderPreviewLambdas {
    /**
     * Shows the placeholder alone, with initials and a content description.
     */
    val lambda: @Composable () -> Unit = {
        ImagePlaceholder(
            errorPlaceholder = "TS",
            contentDescription = "errorPlaceholder"
        )
    }
}
