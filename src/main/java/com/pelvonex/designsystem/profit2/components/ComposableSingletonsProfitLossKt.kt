package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsProfitLossKt {
  /**
   * One shared lambda instance that passes the modifier to ProfitLossSkeleton unchanged.
   */
  val profitLossComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    ProfitLossSkeleton(modifier = modifier)
  }

}
