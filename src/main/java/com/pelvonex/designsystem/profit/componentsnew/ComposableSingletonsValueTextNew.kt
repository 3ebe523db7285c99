/*
 * Keeps a single shared composable lambda that passes its Modifier unchanged to
 * valueTextNewSkeleton to draw the value text's skeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsValueTextNew {
    internal val `lambda-1`: @Composable (Modifier) -> Unit = { it ->
        var modifier: Modifier = it
        valueTextNewSkeleton(modifier = modifier)
    }
}
