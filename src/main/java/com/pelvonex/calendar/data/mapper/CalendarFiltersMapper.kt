package com.pelvonex.calendar.data.mapper

import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.store.datastore.domain.model.CalendarFiltersDataStoreModel

/**
 * Arguments are positional, so they must stay in the data store model's constructor order.
 */
internal fun CalendarFilters.toDataStoreModel() = CalendarFiltersDataStoreModel(
    lowImpact,
    mediumImpact,
    highImpact,
    countries
)

internal fun CalendarFiltersDataStoreModel.toCalendarFilters() = CalendarFilters(
    lowImpact = lowImpact,
    mediumImpact = mediumImpact,
    highImpact = highImpact,
    countries = countries
)
