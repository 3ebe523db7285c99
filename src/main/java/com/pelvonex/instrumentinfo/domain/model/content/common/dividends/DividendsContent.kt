package com.pelvonex.instrumentinfo.domain.model.content.common.dividends

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import java.time.LocalDateTime

/**
 * Holds historical and forecast dividends of an instrument.
 * @property disclaimerDate date of the disclaimer notice
 */
data class DividendsContent(
    val historical: List<DividendsInYear>,
    val forecast: List<DividendsInYear>,
    val disclaimerDate: LocalDateTime,
) : InstrumentInfoContent.Loaded
