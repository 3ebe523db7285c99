/*
 * Wraps an RxJava DataStore that holds the app preferences model. Reads return the first emitted
 * value. Updates wrap a caller-supplied function in a Single, so DataStore applies it to the
 * current value and persists whatever it returns.
 */
package com.pelvonex.store.datastore.data.appprefs

import androidx.datastore.rxjava3.RxDataStore
import com.pelvonex.store.datastore.IAppPrefsDataStore
import com.pelvonex.store.datastore.domain.model.AppPrefsDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class AppPrefsDataStore @Inject constructor(
    private val dataStore: RxDataStore<AppPrefsDataStoreModel>
) : IAppPrefsDataStore {
    override fun updateAppPrefs(newAppPrefs: (appPrefs: AppPrefsDataStoreModel) -> AppPrefsDataStoreModel): Completable {
        // ignoreElement drops the updated model, so callers only learn whether the write finished
        // or failed.
        return dataStore.updateDataAsync { applyUpdate(newAppPrefs, it) }
            .ignoreElement()
    }

    override fun getAppPrefs(): Single<AppPrefsDataStoreModel> {
        // firstOrError takes one current snapshot and does not keep following later changes.
        return dataStore.data().firstOrError()
    }

    private fun applyUpdate(
        function: (appPrefs: AppPrefsDataStoreModel) -> AppPrefsDataStoreModel,
        appPrefs: AppPrefsDataStoreModel
    ): Single<AppPrefsDataStoreModel> {
        return Single.fromCallable { transform(function, appPrefs) }
    }

    private fun transform(
        function: (appPrefs: AppPrefsDataStoreModel) -> AppPrefsDataStoreModel,
        model: AppPrefsDataStoreModel
    ): AppPrefsDataStoreModel {
        return function(model)
    }
}
