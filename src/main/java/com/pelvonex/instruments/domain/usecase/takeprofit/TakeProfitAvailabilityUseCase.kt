package com.pelvonex.instruments.domain.usecase.takeprofit

import com.pelvonex.instruments.ITakeProfitAvailabilityUseCase
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import javax.inject.Inject

/**
 * The instrument must offer it, and the session of the order kind (the lobby-aware one for market
 * orders) must not be close-only to change it.
 */
class TakeProfitAvailabilityUseCase @Inject constructor(
    private val sessionTypeUseCase: ISessionTypeUseCase
) : ITakeProfitAvailabilityUseCase {

    override fun isTakeProfitAvailable(instrument: Instrument): Boolean = instrument.tpAvailable

    override fun isTakeProfitModifiable(instrument: Instrument): Boolean =
        isTakeProfitAvailableFor(instrument, isMarket = false)

    override fun isTakeProfitAvailableFor(instrument: Instrument, isMarket: Boolean): Boolean {
        val sessionType = with(instrument.sessionTypes) { if (isMarket) sessionTypeWithLobby else sessionType }
        return isTakeProfitAvailable(instrument) && !sessionTypeUseCase.isCloseOnlySession(sessionType)
    }

    override fun canSetTakeProfit(instrument: Instrument?): Boolean =
        instrument != null && isTakeProfitAvailableFor(instrument, isMarket = true)
}
