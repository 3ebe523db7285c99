/*
 * Keeps one stored person record behind IPersonDataStore using RxJava. Reads take the first value
 * from the store's data stream. Writes and clears go through the store's async update, which swaps
 * in the value from the returned Single, and that Single is reduced to a Completable.
 */
package com.pelvonex.store.datastore.data.person

import androidx.datastore.rxjava3.RxDataStore
import com.pelvonex.store.datastore.IPersonDataStore
import com.pelvonex.store.datastore.domain.model.PersonDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class PersonDataStore @Inject constructor(
        private val personDataStore: RxDataStore<PersonDataStoreModel>
) : IPersonDataStore {
    private fun emptyModelSingle(model: PersonDataStoreModel)
            : Single<PersonDataStoreModel> {
        return Single.fromCallable { createEmptyModel() }
    }

    private fun createEmptyModel(): PersonDataStoreModel =
        PersonDataStoreModel()

    private fun modelSingle(model: PersonDataStoreModel, person: PersonDataStoreModel)
            : Single<PersonDataStoreModel> {
        return Single.fromCallable { returnModel(model) }
    }

    private fun returnModel(model: PersonDataStoreModel): PersonDataStoreModel =
        model

    override fun clearPerson(): Completable {
        // The new stored value is a freshly built default model, whatever was stored before.
        return personDataStore.updateDataAsync { emptyModelSingle(it) }
            .ignoreElement()
    }

    override fun getPerson(): Single<PersonDataStoreModel> {
        // Only the first emission is taken, so callers get the current value once rather than a
        // stream of later updates.
        return personDataStore.data()
            .firstOrError()
    }

    override fun setPerson(
        person: PersonDataStoreModel
    ): Completable {
        // The stored record becomes person as given, because modelSingle returns its first
        // argument regardless of the current value.
        return personDataStore.updateDataAsync { modelSingle(person, it) }
            .ignoreElement()
    }
}
