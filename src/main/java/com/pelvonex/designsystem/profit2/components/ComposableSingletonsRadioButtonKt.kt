/*
 * Holds one shared composable lambda that passes its received modifier unchanged to
 * RadioButtonSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsRadioButtonKt {
  val radioButtonComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    RadioButtonSkeleton(modifier = modifier)
  }

}
