/*
 * Keeps one composable lambda, created once with the object, forwarding a Modifier to
 * ContentNotificationNewSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsContentNotificationNewKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> ContentNotificationNewSkeleton(modifier) }
}
