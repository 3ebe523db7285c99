/*
 * Take-profit checks with the same four-method shape as the stop-loss ones. Only canSetTakeProfit
 * accepts a null instrument.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.instrument.Instrument

interface ITakeProfitAvailabilityUseCase {
    fun isTakeProfitAvailable(instrument: Instrument): Boolean

    fun isTakeProfitModifiable(instrument: Instrument): Boolean

    fun isTakeProfitAvailableFor(instrument: Instrument, isMarket: Boolean): Boolean

    fun canSetTakeProfit(instrument: Instrument?): Boolean
}
