package com.pelvonex.instruments.domain.usecase.stoploss

import com.pelvonex.instruments.IStopLossAvailabilityUseCase
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import javax.inject.Inject

/**
 * The instrument must offer it, and the session of the order kind (the lobby-aware one for market
 * orders) must not be close-only to change it.
 */
class StopLossAvailabilityUseCase @Inject constructor(
    private val sessionTypeUseCase: ISessionTypeUseCase
) : IStopLossAvailabilityUseCase {

    override fun isStopLossAvailable(instrument: Instrument): Boolean = instrument.slAvailable

    override fun isStopLossModifiable(instrument: Instrument): Boolean =
        isStopLossAvailableFor(instrument, isMarket = false)

    override fun isStopLossAvailableFor(instrument: Instrument, isMarket: Boolean): Boolean {
        val sessionType = with(instrument.sessionTypes) { if (isMarket) sessionTypeWithLobby else sessionType }
        return isStopLossAvailable(instrument) && !sessionTypeUseCase.isCloseOnlySession(sessionType)
    }

    override fun canSetStopLoss(instrument: Instrument?): Boolean =
        instrument != null && isStopLossAvailableFor(instrument, isMarket = true)
}
