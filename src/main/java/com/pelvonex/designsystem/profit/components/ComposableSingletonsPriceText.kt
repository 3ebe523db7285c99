/*
 * Renders one PriceText given only the literal string priceText.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable

object ComposableSingletonsPriceText {
  val `lambda-1`: @Composable () -> Unit = {
    PriceText("priceText")
  }
}
