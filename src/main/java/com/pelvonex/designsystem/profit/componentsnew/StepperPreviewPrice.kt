/*
 * Immutable preview price defaulting to 100.0 EUR, with a volume of 10.0 and useVolume off.
 */
package com.pelvonex.designsystem.profit.componentsnew

import java.math.BigDecimal

internal data class StepperPreviewPrice(
    val value: BigDecimal? = BigDecimal.valueOf(100.0),
    val currency: String = "EUR",
    val volume: BigDecimal? = BigDecimal.valueOf(10.0),
    val useVolume: Boolean = false,
)
