package com.pelvonex.trading.orderconfirmation.domain.commission

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.OpenPosition
import java.math.BigDecimal
import java.math.MathContext
import javax.inject.Inject

/**
 * The part of a position's close commission that closing [volume] of it costs, in proportion to
 * the position's volume.
 */
class CalculateCommissionForPartialClose @Inject constructor() {
    fun calculate(position: OpenPosition, volume: BigDecimal): BigDecimal =
        if (position.volume.isZero()) {
            position.closeCommission
        } else {
            position.closeCommission.multiply(volume).divide(position.volume, MathContext.DECIMAL64)
        }.roundToCentsHalfUp()
}
