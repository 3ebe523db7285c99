/*
 * Serializes the account configuration model as JSON via KotlinxJsonDataStoreSerializer with the
 * injected Json instance, and supplies a default model.
 */
package com.pelvonex.store.datastore.data.accountconfiguration

import com.pelvonex.store.datastore.domain.model.AccountConfigurationDataStoreModel
import com.pelvonex.store.datastore.serializer.KotlinxJsonDataStoreSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class AccountConfigurationSerializer @Inject constructor(
    json: Json,
) : KotlinxJsonDataStoreSerializer<AccountConfigurationDataStoreModel>(
    serializer = AccountConfigurationDataStoreModel.serializer(),
    json = json,
) {
    /**
     * Built once per serializer and returned by every defaultValue read.
     */
    private val defaultAccountConfiguration = AccountConfigurationDataStoreModel()

    override val defaultValue: AccountConfigurationDataStoreModel
        get() = defaultAccountConfiguration
}
