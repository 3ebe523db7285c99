/*
 * Contract for app preferences: read them once, or update them through a transform function on an
 * AppPrefsDataStoreModel.
 */
package com.pelvonex.store.datastore

import com.pelvonex.store.datastore.domain.model.AppPrefsDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IAppPrefsDataStore {
    fun updateAppPrefs(newAppPrefs: AppPrefsDataStoreModel.() -> AppPrefsDataStoreModel): Completable
    fun getAppPrefs(): Single<AppPrefsDataStoreModel>
}
