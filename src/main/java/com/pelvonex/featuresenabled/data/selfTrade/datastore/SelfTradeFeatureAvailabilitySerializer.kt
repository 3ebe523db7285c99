/*
 * Binds the shared kotlinx JSON DataStore serializer to the SelfTrade availability model, reusing
 * the injected Json configuration.
 */
package com.pelvonex.featuresenabled.data.selfTrade.datastore

import com.pelvonex.store.datastore.serializer.KotlinxJsonDataStoreSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

internal class SelfTradeFeatureAvailabilitySerializer @Inject constructor(
    json: Json
) : KotlinxJsonDataStoreSerializer<SelfTradeFeatureAvailabilityDataStoreModel>(
    serializer = SelfTradeFeatureAvailabilityDataStoreModel.serializer(),
    json = json
) {
    /**
     * Empty model with null accountId and null features, so any reader of this default must handle
     * a missing map and account.
     */
    override val defaultValue: SelfTradeFeatureAvailabilityDataStoreModel =
        SelfTradeFeatureAvailabilityDataStoreModel()
}
