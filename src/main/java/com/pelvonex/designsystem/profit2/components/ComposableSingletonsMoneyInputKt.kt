/*
 * Holds one shared composable lambda that passes its modifier unchanged to moneyInputSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMoneyInputKt {
  val moneyInputComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    moneyInputSkeleton(modifier = modifier)
  }

}
