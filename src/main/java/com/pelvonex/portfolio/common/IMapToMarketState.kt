/*
 * Declares a mapping from a session type to a badge indicator's market state.
 */
package com.pelvonex.portfolio.common

import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.portfolio.common.domain.model.SessionType

interface IMapToMarketState {
    fun mapToMarketState(sessionType: SessionType): BadgeIndicator.MarketState
}
