/*
 * Holds one calendar entry as plain strings, except impact, which keeps its enum beside a text
 * form.
 */
package com.pelvonex.calendar.domain.model

data class CalendarDetails(
    val title: String,
    val date: String,
    val time: String,
    val country: String,
    val countryTitle: String,
    val impact: Impact,
    val impactText: String,
    val period: String,
    val previous: String,
    val forecast: String,
    val published: String,
)
