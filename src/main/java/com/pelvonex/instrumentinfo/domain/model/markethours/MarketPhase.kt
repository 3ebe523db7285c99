/*
 * One trading session of a given type, bounded by start and end local date-times.
 */
package com.pelvonex.instrumentinfo.domain.model.markethours

import com.pelvonex.instrumentinfo.domain.model.SessionType
import java.time.LocalDateTime

data class MarketPhase(
    val start: LocalDateTime,
    val end: LocalDateTime,
    val sessionType: SessionType,
)
