/*
 * Market-hours display state: a formatted time zone, an optional current time, an expansion flag
 * and a list of days, each holding its trading phases.
 */
package com.pelvonex.instrumentinfo.domain.model.markethours

import java.time.LocalDateTime

data class MarketHoursContent(
    val timeZoneFormatted: String,
    val currentTime: LocalDateTime? = null,
    val isExpanded: Boolean,
    val days: List<Day>,
) {
    /**
     * The holiday flag and the phase list are set independently of each other.
     */
    data class Day(
        val titleFormatted: String,
        val isHoliday: Boolean,
        val marketHours: List<MarketPhase>,
    )
}
