/*
 * Stores the person record as JSON through the shared kotlinx serializer base, using the injected
 * Json configuration.
 */
package com.pelvonex.store.datastore.data.person

import com.pelvonex.store.datastore.domain.model.PersonDataStoreModel
import com.pelvonex.store.datastore.serializer.KotlinxJsonDataStoreSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class PersonSerializer @Inject constructor(json: Json) : KotlinxJsonDataStoreSerializer<PersonDataStoreModel>(
        serializer = PersonDataStoreModel.serializer(),
        json = json
    ) {

    /**
     * The data store reads this value when nothing has been saved yet.
     */
    override val defaultValue: PersonDataStoreModel = PersonDataStoreModel()
}
