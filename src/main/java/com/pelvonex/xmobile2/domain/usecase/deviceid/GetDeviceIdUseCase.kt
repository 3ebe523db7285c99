/*
 * Returns a persistent device identifier. It asks the data store whether an id is present and
 * reads it back if so. Otherwise it fetches a random UID, stores it and emits that same value.
 */
package com.pelvonex.xmobile2.domain.usecase.deviceid

import com.pelvonex.store.datastore.IDeviceIdDataStore
import com.pelvonex.xmobile2.domain.usecase.randomid.GetRandomUIDUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class GetDeviceIdUseCase @Inject constructor(
    private val deviceIdDataStore: IDeviceIdDataStore,
    private val randomUidUseCase: GetRandomUIDUseCase,
) : IGetDeviceIdUseCase {

    override operator fun invoke(): Single<String> = deviceIdDataStore.isPresent()
        .flatMap { hasDeviceId ->
            if (hasDeviceId) deviceIdDataStore.getDeviceId()
            else generateAndStoreDeviceId()
        }

    /**
     * toSingleDefault emits newId only after setDeviceId completes. An error from the write
     * therefore fails the whole call, and no id that was never stored is returned.
     */
    private fun generateAndStoreDeviceId(): Single<String> {
        return randomUidUseCase.fetchRandomUID().flatMap { newId ->
            deviceIdDataStore.setDeviceId(newId).toSingleDefault(newId)
        }
    }
}
