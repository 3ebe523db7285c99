/*
 * Pairs an instrument's view state with a preformatted percentage string and a domain Side.
 */
package com.pelvonex.social.common.portfolio

import com.pelvonex.social.common.instrument.InstrumentViewState
import com.pelvonex.social.domain.model.common.Side

data class PortfolioElementViewState(
    val instrument: InstrumentViewState,
    val percentValue: String,
    val side: Side
)
