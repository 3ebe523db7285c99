package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsIconNewKt {
    /**
     * Keep the key fixed: it is this lambda's group identity within composition.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -1809492378,
            tracked = false,
            block = @Composable { modifier: Modifier -> IconNewSkeleton(modifier) },
        )
}
