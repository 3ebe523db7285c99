package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsChipKt {
    /**
     * Built once; tracked = false since the block uses only its Modifier argument.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? = composableLambdaInstance(
        key = -17724354,
        tracked = false,
        block = @Composable { modifier: Modifier -> ChipSkeleton(modifier) },
    )
}
