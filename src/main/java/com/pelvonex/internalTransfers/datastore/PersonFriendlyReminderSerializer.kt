/*
 * Reads and writes the friendly reminder record as JSON through the shared serializer base class.
 */
package com.pelvonex.internalTransfers.datastore

import com.pelvonex.store.datastore.serializer.KotlinxJsonDataStoreSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class PersonFriendlyReminderSerializer @Inject constructor(json: Json) :
    KotlinxJsonDataStoreSerializer<PersonFriendlyReminderDataModel>(
        PersonFriendlyReminderDataModel.serializer(),
        json,
    ) {
    /**
     * Used when nothing is stored yet, which gives a null person id.
     */
    override val defaultValue: PersonFriendlyReminderDataModel = PersonFriendlyReminderDataModel()
}
