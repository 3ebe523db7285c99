/*
 * Adapts the entry model to a JSON DataStore serializer, using the injected Json configuration and
 * the model's generated serializer.
 */
package com.pelvonex.paymentsNetwork.dataStore

import com.pelvonex.store.datastore.serializer.KotlinxJsonDataStoreSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class RecurringPaymentsEntrySerializer @Inject constructor(json: Json) : KotlinxJsonDataStoreSerializer<RecurringPaymentsEntryDataModel>(
    RecurringPaymentsEntryDataModel.serializer(),
    json,
) {
    /**
     * One all-null instance serves as the DataStore default, so every read of the default value
     * returns this same object.
     */
    private val defaultEntry = RecurringPaymentsEntryDataModel()
    override val defaultValue: RecurringPaymentsEntryDataModel
        get() = defaultEntry
}
