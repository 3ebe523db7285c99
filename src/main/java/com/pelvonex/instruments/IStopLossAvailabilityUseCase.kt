/*
 * Checks stop-loss availability and modifiability for an Instrument. Only canSetStopLoss accepts a
 * null instrument.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.instrument.Instrument

interface IStopLossAvailabilityUseCase {

    fun isStopLossAvailable(instrument: Instrument): Boolean

    fun isStopLossModifiable(instrument: Instrument): Boolean

    fun isStopLossAvailableFor(instrument: Instrument, isMarket: Boolean): Boolean

    fun canSetStopLoss(instrument: Instrument?): Boolean
}
