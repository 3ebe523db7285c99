/*
 * Translates a domain SessionType into the design system's BadgeIndicator market state, one value
 * to its same-named counterpart.
 */
package com.pelvonex.instrumentinfo.ui.mapper

import javax.inject.Inject
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.instrumentinfo.domain.model.SessionType

class MapSessionTypeToMarketState @Inject constructor() {

    fun toMarketState(sessionType: SessionType): BadgeIndicator.MarketState {
        // The when is an expression with no else branch, so every SessionType value needs a branch
        // here.
        return when (sessionType) {
            SessionType.PRE_OPEN -> BadgeIndicator.MarketState.PRE_OPEN
            SessionType.OPEN -> BadgeIndicator.MarketState.OPEN
            SessionType.CLOSED -> BadgeIndicator.MarketState.CLOSED
        }
    }
}
