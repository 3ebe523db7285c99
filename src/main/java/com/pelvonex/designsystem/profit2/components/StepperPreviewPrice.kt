package com.pelvonex.designsystem.profit2.components

import java.math.BigDecimal

/**
 * Value and volume may be null; the defaults are 100.0 EUR and 10.0, each with scale 1.
 */
data class StepperPreviewPrice(
  val value: BigDecimal? = 100.0.toBigDecimal(),
  val currency: String = "EUR",
  val volume: BigDecimal? = 10.0.toBigDecimal(),
  val useVolume: Boolean = false
) {
  // Keeps the short "Price" name in the text form.
  override fun toString(): String {
    return "Price(value=$value, currency=$currency, volume=$volume, useVolume=$useVolume)"
  }
}
