/*
 * Holds one reusable composable lambda that passes its Modifier unchanged to
 * CheckboxWithLabelSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsCheckboxWithLabelKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier ->
        CheckboxWithLabelSkeleton(modifier)
    }
}
