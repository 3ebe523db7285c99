/*
 * Backs IAccountConfigurationDataStore with an injected RxDataStore. Reads take the first value
 * emitted by data(). Writes go through updateDataAsync, whose Single of the new value is reduced
 * to a Completable.
 */
package com.pelvonex.store.datastore.data.accountconfiguration

import androidx.datastore.rxjava3.RxDataStore
import com.pelvonex.store.datastore.IAccountConfigurationDataStore
import com.pelvonex.store.datastore.domain.model.AccountConfigurationDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AccountConfigurationDataStore @Inject constructor(
    private val dataStore: RxDataStore<AccountConfigurationDataStoreModel>,
) : IAccountConfigurationDataStore {

    /**
     * Clearing writes a freshly constructed default model rather than deleting the stored data.
     */
    override fun clearAccountConfiguration(): Completable {
        return dataStore.updateDataAsync {
            Single.fromCallable { AccountConfigurationDataStoreModel() }
        }.ignoreElement()
    }

    override fun getAccountConfiguration(): Single<AccountConfigurationDataStoreModel> {
        // firstOrError turns the ongoing data stream into one current value.
        return dataStore.data().firstOrError()
    }

    override fun setAccountConfiguration(accountConfiguration: AccountConfigurationDataStoreModel): Completable {
        return dataStore.updateDataAsync { Single.fromCallable { accountConfiguration } }.ignoreElement()
    }
}
