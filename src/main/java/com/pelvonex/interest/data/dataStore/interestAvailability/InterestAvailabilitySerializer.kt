/*
 * DataStore serializer that encodes InterestAvailabilityDataModel as JSON using the injected Json
 * instance.
 */
package com.pelvonex.interest.data.dataStore.interestAvailability

import com.pelvonex.store.datastore.serializer.KotlinxJsonDataStoreSerializer
import javax.inject.Inject
import kotlinx.serialization.json.Json

internal class InterestAvailabilitySerializer @Inject constructor(
    json: Json,
) : KotlinxJsonDataStoreSerializer<InterestAvailabilityDataModel>(
    serializer = InterestAvailabilityDataModel.serializer(),
    json = json,
) {
    /**
     * When nothing has been stored yet, readers get a model whose pair is null.
     */
    override val defaultValue: InterestAvailabilityDataModel = InterestAvailabilityDataModel()
}
