package com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Splits a share volume into its fractional and whole parts, in that order: 2.5 gives (0.5, 2).
 * Trailing zeros are dropped, so a whole volume gives exactly BigDecimal.ZERO as its fraction.
 */
class MapVolumeToIntegerAndFractionalPart @Inject constructor() {

    operator fun invoke(volume: BigDecimal): Pair<BigDecimal, BigDecimal> {
        val integerPart = volume.setScale(0, RoundingMode.DOWN)
        val fractionalPart = volume.subtract(integerPart).stripTrailingZeros()
        return (if (fractionalPart.signum() == 0) BigDecimal.ZERO else fractionalPart) to integerPart
    }
}
