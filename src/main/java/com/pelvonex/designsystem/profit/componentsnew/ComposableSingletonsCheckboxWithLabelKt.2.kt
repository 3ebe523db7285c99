package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsCheckboxWithLabelKt {
    /**
     * One shared renderCheckboxWithLabel instance, reused unchanged across every recomposition.
     */
    val `lambda-1`: (Any?, Composer, Int) -> Any? = composableLambdaInstance(
        key = 922761886,
        tracked = false,
        block = renderCheckboxWithLabel
    )
}
