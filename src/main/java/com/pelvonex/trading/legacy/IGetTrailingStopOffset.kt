/*
 * Contract turning a nullable trailing-stop value into an integer offset, using the instrument's
 * pip settings.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings

import java.math.BigDecimal

interface IGetTrailingStopOffset {
    fun getTrailingStopOffset(trailingStop: BigDecimal?, pipsSettings: PipsSettings): Int
}
