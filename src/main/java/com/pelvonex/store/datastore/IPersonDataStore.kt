/*
 * Contract for one stored person model: read it, replace it, or clear it, each as an RxJava type.
 */
package com.pelvonex.store.datastore

import com.pelvonex.store.datastore.domain.model.PersonDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IPersonDataStore {
    fun clearPerson(): Completable
    fun getPerson(): Single<PersonDataStoreModel>
    fun setPerson(person: PersonDataStoreModel): Completable
}
