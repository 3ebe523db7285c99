package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsFlagKt {
    /**
     * One instance for all callers; tracked = false because nothing beyond the Modifier argument
     * is read.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 1712199742,
            tracked = false,
            block = @Composable { modifier: Modifier -> FlagSkeleton(modifier) },
        )
}
