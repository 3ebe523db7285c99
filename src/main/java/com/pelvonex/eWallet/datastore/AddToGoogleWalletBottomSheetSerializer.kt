/*
 * Adapts the shared kotlinx JSON DataStore serializer to AddToGoogleWalletBottomSheetDataModel,
 * using the injected Json instance together with the model's generated serializer to encode and
 * decode it.
 */
package com.pelvonex.eWallet.datastore

import javax.inject.Inject
import com.pelvonex.store.datastore.serializer.KotlinxJsonDataStoreSerializer
import kotlinx.serialization.json.Json

class AddToGoogleWalletBottomSheetSerializer @Inject constructor(json: Json) :
    KotlinxJsonDataStoreSerializer<AddToGoogleWalletBottomSheetDataModel>(
        serializer = AddToGoogleWalletBottomSheetDataModel.serializer(),
        json = json
    ) {

    /**
     * DataStore reads this value when no file has been written yet, so a first read sees personId
     * as null.
     */
    override val defaultValue: AddToGoogleWalletBottomSheetDataModel = AddToGoogleWalletBottomSheetDataModel()

}
