/*
 * Serializable calendar filter state: the low, medium and high flags all default to true, and
 * countries defaults to CalendarConfiguration.COUNTRIES.
 */
package com.pelvonex.store.datastore.domain.model

import com.pelvonex.store.datastore.data.calendarfilters.CalendarConfiguration
import kotlinx.serialization.Serializable

@Serializable
data class CalendarFiltersDataStoreModel(
    val low: Boolean = true,
    val medium: Boolean = true,
    val high: Boolean = true,
    val countries: List<String> = CalendarConfiguration.COUNTRIES
)
