package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsInstrumentLogoNewKt {
    /**
     * Shared instance forwarding the caller's Modifier to InstrumentLogoNewSkeleton; tracked =
     * false since nothing else is captured.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 883005753,
            tracked = false,
            block = @Composable { modifier: Modifier -> InstrumentLogoNewSkeleton(modifier) },
        )
}
