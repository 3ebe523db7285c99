/*
 * Contract for storing one account configuration model: read the current value, replace it with a
 * given one, or clear it.
 */
package com.pelvonex.store.datastore

import com.pelvonex.store.datastore.domain.model.AccountConfigurationDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IAccountConfigurationDataStore {
    fun clearAccountConfiguration(): Completable
    fun getAccountConfiguration(): Single<AccountConfigurationDataStoreModel>
    fun setAccountConfiguration(accountConfiguration: AccountConfigurationDataStoreModel): Completable
}
