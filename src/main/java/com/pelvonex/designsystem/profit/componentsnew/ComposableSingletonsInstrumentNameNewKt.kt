package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsInstrumentNameNewKt {
    /**
     * Forwards the Modifier to skeleton; as a single object field, it is built only once.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 1548779480,
            tracked = false,
            block = @Composable { modifier: Modifier -> skeleton(modifier) },
        )
}
