/*
 * Converts a nullable trailing-stop distance into an integer offset by shifting its decimal point
 * right by precision minus pip position.
 */
package com.pelvonex.trading.legacy.usecase

import javax.inject.Inject
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.trading.legacy.IGetTrailingStopOffset

import java.math.BigDecimal

class GetTrailingStopOffset @Inject constructor() : IGetTrailingStopOffset {

    override fun getTrailingStopOffset(trailingStop: BigDecimal?, pipsSettings: PipsSettings): Int {
        // For example, precision 5, pipPosition 4 and trailingStop 2.5 give 25; toInt drops any
        // fraction left, and null gives 0.
        return trailingStop?.movePointRight(
            pipsSettings.precision - pipsSettings.pipPosition
        )?.toInt() ?: 0
    }
}
