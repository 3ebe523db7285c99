/*
 * Holds one reusable composable lambda that takes a Modifier, ignores it and emits nothing.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBottomSheetKt {

    val `lambda-1`: @Composable (Modifier) -> Unit = { _ -> }
}
