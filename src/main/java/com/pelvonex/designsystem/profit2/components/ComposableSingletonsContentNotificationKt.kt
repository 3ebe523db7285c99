/*
 * Holds one reusable composable lambda that passes its Modifier unchanged to
 * ContentNotificationSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsContentNotificationKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier ->
        ContentNotificationSkeleton(modifier)
    }
}
