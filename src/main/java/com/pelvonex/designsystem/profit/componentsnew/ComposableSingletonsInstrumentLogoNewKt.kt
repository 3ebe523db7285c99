/*
 * Holds one composable lambda, built once with the object, that calls InstrumentLogoNewSkeleton
 * with its Modifier.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsInstrumentLogoNewKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> InstrumentLogoNewSkeleton(modifier) }
}
