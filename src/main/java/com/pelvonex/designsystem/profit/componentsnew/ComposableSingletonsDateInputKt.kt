package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsDateInputKt {
    /**
     * Calls dateInputSkeleton with the caller's Modifier; the fixed key keeps this group's
     * identity stable.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 638578108,
            tracked = false,
            block = @Composable { modifier: Modifier -> dateInputSkeleton(modifier) },
        )
}
