/*
 * Holds two separate but identical parameterless composable lambdas. Each renders
 * ThumbnailPlaceholder and is created once as an object field.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVideoNew {
    internal val `lambda-1`: @Composable () -> Unit = { ->
        ThumbnailPlaceholder()
    }

    internal val `lambda-2`: @Composable () -> Unit = { ->
        ThumbnailPlaceholder()
    }
}
