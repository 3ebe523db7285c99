/*
 * Holds one shared composable lambda that passes its modifier unchanged to PriceRangeSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsPriceRangeKt {
  val priceRangeComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    PriceRangeSkeleton(modifier = modifier)
  }

}
