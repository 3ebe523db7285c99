package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsInstrumentNameNewKt {
    /**
     * Forwards the Modifier to InstrumentNameNewSkeleton; as a single object field, it is built only once.
     */
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> InstrumentNameNewSkeleton(modifier) }
}
