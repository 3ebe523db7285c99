/*
 * Stores one composable lambda that hands the given Modifier unchanged to FlagSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsFlagKt {
    val `lambda-1`: @Composable (Modifier) -> Unit = { modifier: Modifier -> FlagSkeleton(modifier) }
}
