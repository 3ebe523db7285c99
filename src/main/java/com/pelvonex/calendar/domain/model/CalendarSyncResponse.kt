package com.pelvonex.calendar.domain.model

/**
 * The range [from, to] (epoch millis) whose elements a load has merged into the repository.
 */
data class CalendarSyncResponse(
    val from: Long,
    val to: Long,
)
