package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsDateInputKt {
    /**
     * Calls DateInputSkeleton with the caller's Modifier; the fixed key keeps this group's
     * identity stable.
     */
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> DateInputSkeleton(modifier) }
}
