/*
 * Copies calendar filters field for field between domain and datastore models.
 */
package com.pelvonex.calendar.data.mapper

import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.store.datastore.domain.model.CalendarFiltersDataStoreModel

/**
 * Arguments are positional here, so their order must match the datastore constructor.
 */
internal fun CalendarFilters.toDataStoreModel() = CalendarFiltersDataStoreModel(
    low,
    medium,
    high,
    countries
)

internal fun CalendarFiltersDataStoreModel.toCalendarFilters() = CalendarFilters(
    low = low,
    medium = medium,
    high = high,
    countries = countries
)
