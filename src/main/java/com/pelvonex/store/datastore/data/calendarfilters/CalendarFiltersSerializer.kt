/*
 * Connects the calendar filters model to a shared JSON DataStore serializer, passing the model's
 * generated serializer, the injected Json, and a default-constructed model as the empty value.
 */
package com.pelvonex.store.datastore.data.calendarfilters

import com.pelvonex.store.datastore.domain.model.CalendarFiltersDataStoreModel
import com.pelvonex.store.datastore.serializer.KotlinxJsonDataStoreSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class CalendarFiltersSerializer @Inject constructor(
    json: Json
) : KotlinxJsonDataStoreSerializer<CalendarFiltersDataStoreModel>(
    serializer = CalendarFiltersDataStoreModel.serializer(),
    json = json
) {

    override val defaultValue: CalendarFiltersDataStoreModel = CalendarFiltersDataStoreModel()
}
