/*
 * Holds one shared composable lambda that passes its modifier unchanged to IconSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsIconKt {
  val iconComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    IconSkeleton(modifier = modifier)
  }

}
