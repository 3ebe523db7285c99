/*
 * Holds one shared composable lambda that draws SentimentSkeleton using whatever modifier the
 * caller passes in.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSentimentKt {

    @JvmField
    val lambda1: @Composable (Modifier) -> Unit = { modifier: Modifier ->
        SentimentSkeleton(
            modifier = modifier
        )
    }
}
