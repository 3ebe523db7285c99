package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsHelperTextKt {
    /**
     * Forwards its single argument, a Modifier, to HelperTextSkeleton; created once on first
     * access of this object.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 1542695902,
            tracked = false,
            block = @Composable { modifier: Modifier -> HelperTextSkeleton(modifier) },
        )
}
