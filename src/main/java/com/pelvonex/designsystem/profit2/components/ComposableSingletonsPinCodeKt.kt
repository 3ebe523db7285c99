/*
 * Holds one shared composable lambda that passes its modifier unchanged to PinCodeSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsPinCodeKt {
  val pinCodeComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    PinCodeSkeleton(modifier = modifier)
  }

}
