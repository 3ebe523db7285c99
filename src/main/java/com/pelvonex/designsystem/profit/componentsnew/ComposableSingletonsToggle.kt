/*
 * Keeps a single shared composable lambda that passes its incoming Modifier unchanged to
 * ToggleSkeleton to draw the toggle's skeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsToggle {
    internal val `lambda-1`: @Composable (Modifier) -> Unit = { it ->
        var modifier: Modifier = it
        ToggleSkeleton(modifier = modifier)
    }
}
