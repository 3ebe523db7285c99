/*
 * Mutable calendar entry whose defaults let it start empty and be filled field by field, with
 * impact starting at LOW.
 */
package com.pelvonex.calendar.domain.model

data class CalendarElementItem(
    var id: Int = 0,
    var date: String = "",
    var time: String = "",
    var country: String = "",
    var title: String = "",
    var impact: Impact = Impact.LOW,
    var current: String? = null,
    var previous: String? = null,
    var forecast: String? = null
)
