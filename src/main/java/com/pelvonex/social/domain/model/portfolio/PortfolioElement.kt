package com.pelvonex.social.domain.model.portfolio

import com.pelvonex.social.domain.model.common.Instrument
import com.pelvonex.social.domain.model.common.Side
import java.math.BigDecimal

/**
 * One position of an investor's portfolio: the instrument, its share (percent) and its side.
 */
data class PortfolioElement(
    val instrument: Instrument,
    val percentValue: BigDecimal,
    val side: Side
)
