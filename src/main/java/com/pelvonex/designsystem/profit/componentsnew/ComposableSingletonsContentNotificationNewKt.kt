package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsContentNotificationNewKt {
    /**
     * Shared single instance; the first argument is the Modifier passed on to
     * ContentNotificationNewSkeleton.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -179873026,
            tracked = false,
            block = @Composable { modifier: Modifier -> ContentNotificationNewSkeleton(modifier) },
        )
}
